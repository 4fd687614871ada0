// Stand-in for the outside string decrypter that elreno.new24 calls. It hands back what it is
// given; hidden strings are not decoded.
package guard.support.text.codec.runtime.core;

public final class StringDecoder {
    public static String decode(String data) {
        return data;
    }
}
