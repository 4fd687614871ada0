// Stand-in for the outside string decrypter that ClipboardCopyListener calls. It hands back what it
// is given; hidden strings are not decoded.
package shield.runtime.text.codec.internal.strings;

public final class StringDecoder {
    public static String decrypt(String data) {
        return data;
    }
}
