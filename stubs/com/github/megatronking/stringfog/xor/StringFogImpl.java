// Stand-in for the StringFog XOR string decrypter that Miscellaneous calls: the served artifact has
// no static decrypt(String). It hands back what it is given; hidden strings are not decoded.
package com.github.megatronking.stringfog.xor;

public final class StringFogImpl {
    public static String decrypt(String data) {
        return data;
    }
}
