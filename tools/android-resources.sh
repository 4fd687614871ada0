#!/usr/bin/env bash
# Run by Maven (generate-sources): unpacks the AARs that the build copied to target/aar and
# target/test-aar, puts their classes on the class paths and links the app's resources with
# theirs through Debian's aapt into target/resources.ap_ and R.java (app and library packages).
set -euo pipefail
t=target
rm -rf "$t/aar-x"
res=() packages=()
for aar in "$t"/aar/*.aar "$t"/test-aar/*.aar; do
  dir="$t/aar-x/$(basename "$aar" .aar)"
  case "$aar" in "$t"/test-aar/*) classes="$t/test-classes" ;; *) classes="$t/classes" ;; esac
  mkdir -p "$dir" "$classes"
  unzip -qo "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes"
  if [ -d "$dir/res" ] && [ "$classes" = "$t/classes" ]; then
    res+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
mkdir -p "$t/generated-sources/r"
# The package is what Robolectric, the app's host here, loads: it carries the tests' asset too.
assets=()
for a in src/main/assets src/test/assets; do [ -d "$a" ] && assets+=(-A "$a"); done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" "${assets[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$t/generated-sources/r" -F "$t/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${packages[*]}")"
