/*
 * Copies the label a listener was built with to the system clipboard when a dialog button is
 * clicked. Every method runs a loop that hashes a string from the shared stringTable, XORs the
 * hash with its own constant and switches on the result; each case does one step, picks the next
 * table string and loops, and some cases return. onClick gets an Activity from findActivity, a
 * short array from loadCodes and the stored text from extractLabel, and hands all three to
 * AppUtils. Which cases run depends on the table contents and on values returned by ConfigHelper,
 * AndroidBridge, CharAccess and AppUtils.
 */
package elreno.new24;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.DialogInterface;

import java.lang.reflect.Array;

import shield.runtime.text.codec.internal.strings.StringDecoder;

/**
 * Keeps the ActivityUtil and label given at construction; only the label is read back, through
 * extractLabel.
 */
final class ClipboardCopyListener implements DialogInterface.OnClickListener{
	
	final ActivityUtil util;
	/**
	 * Read by extractLabel through a cast of the listener object, then passed by onClick to
	 * AppUtils.copyToClipboard.
	 */
	final String label;
	ClipboardCopyListener(ActivityUtil util, String label){
		this.util = util;
		this.label = label;
		// Both fields are assigned before the loop starts, so they are set even if a later step
		// throws. The loop ends only through case 1733317.
		long value = 0L;
		String str = Array.get(stringTable, 9).toString();
		while(true){
			// A case is taken only when hashOf(str) equals the case value XOR 0x1AAEC1.
			switch(ConfigHelper.hashOf(str) ^ 0x1AAEC1){
				case 4:
				{
					// Long.parseLong throws NumberFormatException if the resolved string is not a
					// decimal long, and that exception leaves the constructor.
					value = Long.parseLong(CharAccess.resolveString(Array.get(stringTable, 10).toString()));
					if(AppUtils.getAppKey() > 0) {
						str = Array.get(stringTable,	 11).toString();
					}
					continue;
				}
				case 5120:
				{
					break;
				}
				case 5899:
				{
					if(CharAccess.getCharCode() <= 0) {
						str = Array.get(stringTable,	 13).toString();
						continue;
					}
					break;
				}
				case 27467:
				{
					// Prints 0 if case 4 has not yet run, because value starts at 0.
					System.out.println(value);
					str = Array.get(stringTable,	 12).toString();
					continue;
				}
				case 1733317:
				{
					return;
				}
				case 1733374:
				{
					if(AndroidBridge.getConfigHash() >= 0) {
						AppUtils.getAppKey();
						str = Array.get(stringTable,	 6).toString();
						continue;
					}
					str = Array.get(stringTable,	 9).toString();
					continue;
				}
				// An unmatched hash loops again with the same string.
				default: continue;
			}
			// Reached only after a case breaks out of the switch (5120, or 5899 when getCharCode
			// is positive); break leaves the switch, not the while loop.
			str = Array.get(stringTable,	 12).toString();
		}
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		String str = Array.get(stringTable, 30).toString();
		// These locals start empty and are filled by separate cases, so their order matters: keys
		// must be created by case 27253 before 1050 or 1222 write into it, or they throw
		// NullPointerException.
		int key1 = 0;
		short[] codes = null;
		Activity activity = null;
		Object[] keys = null;
		int key2 = 0;
		while(true){
			switch(ConfigHelper.hashOf(str) ^ 0x1AAF1C){
				case 1050:
				{
					// Stores a boxed int that case 28250 later unboxes into key1.
					keys[0] = new Integer(8870894);
					if(AndroidBridge.getConfigHash() >= 0) {
						ConfigHelper.getSecondKeyHash();
						continue;
					}
					str = Array.get(stringTable,	 41).toString();
					continue;
				}
				case 1051:
				{
					str = Array.get(stringTable,	 30).toString();
					continue;
				}
				case 1055:
				{
					// copies this listener's label to the system clipboard
					AppUtils.copyToClipboard((ClipboardManager) AppUtils.getSystemService(activity,
							AndroidBridge.decodeShortsXor(codes, 0, ~key2 & 0x43a3d2 | ~0x43a3d2 & key2,
							~key1 & 0x875983 | ~0x875983 & key1)), extractLabel(this));
					str = Array.get(stringTable,	 34).toString();
					continue;
				}
				case 1222:
				{
					// Stores the boxed int that case 7542 later unboxes into key2.
					keys[1] = new Integer(4432859);
					if(CharAccess.getCharCode() > 0) {
						str = Array.get(stringTable,	 36).toString();
					}
					continue;
				}
				case 2076:
				{
					// findActivity can return null, and that null is then passed on to
					// getSystemService.
					activity = findActivity();
					str = Array.get(stringTable,	 38).toString();
					continue;
				}
				case 4476:
				{
					if(AndroidBridge.getConfigHash() < 0) {
						str = Array.get(stringTable,	 33).toString();
					}
					continue;
				}
				case 5474:
				{
					if(ConfigDecoder.getKeyHash() < 0) {
						str = Array.get(stringTable,	 39).toString();
					}
					continue;
				}
				case 5532:
				{
					// Receives codeTable itself, not a copy, or null; see loadCodes.
					codes = loadCodes();
					str = Array.get(stringTable,	 37).toString();
					continue;
				}
				case 5599:
				{
					if(ConfigHelper.getSecondKeyHash() > 0) {
						str = Array.get(stringTable,	 40).toString();
					}
					continue;
				}
				case 7175:
				{
					return;
				}
				case 7542:
				{
					// Unboxing throws NullPointerException if keys is null or slot 1 was never
					// filled.
					key2 = (Integer) keys[1];
					str = ConfigDecoder.getKeyHash() >= 0
							? Array.get(stringTable,	 21).toString()
							: Array.get(stringTable,	 32).toString();
					continue;
				}
				case 27253:
				{
					// Two slots: index 0 feeds key1 and index 1 feeds key2.
					keys = new Object[2];
					str = Array.get(stringTable,	 31).toString();
					continue;
				}
				case 28250:
				{
					// Unboxing throws NullPointerException if keys is null or slot 0 was never
					// filled.
					key1 = (Integer) keys[0];
					str = Array.get(stringTable,	 35).toString();
					continue;
				}
				default: continue;
			}
		}
	}
	
	/**
	 * Nine codes returned as this same array by loadCodes, so any write by a caller changes what
	 * later calls receive.
	 */
	private static final short[] codeTable = {
		0x20E, 0x201, 0x204, 0x21D, 0x20F, 0x202, 0x20C, 0x21F, 0x209
	};
	
	// state machine that resolves the current activity
	public static Activity findActivity(){
		// activity starts null, is reset to null by case 25154 and set to current by case 29799;
		// case 134 returns whatever it holds then, which can be null.
		String str0 = Array.get(stringTable, 0).toString();
		Activity activity = null;
		Activity current = null;
		while(true){
			switch(ConfigHelper.hashOf(str0) ^ 0x1AC9C2){
				case 70:
				{
					// The result stays in current until case 29799 copies it into activity.
					current = ActivityUtil.getCurrentActivity();
					if(AppUtils.getAppKey() <= 0) {
						AppUtils.getAppKey();
						continue;
					}
					str0 = Array.get(stringTable,	 6).toString();
					continue;
				}
				case 134:
				{
					return activity;
				}
				case 2058:
				{
					if(CharAccess.getCharCode() >= 0) {
						if(ConfigHelper.getSecondKeyHash() <= 0) {
							AppUtils.getAppKey();
							continue;
						}
						str0 = Array.get(stringTable,	 1).toString();
						continue;
					}
					break;
				}
				case 2977:
				{
					if(ConfigDecoder.getKeyHash() < 0) {
						str0 = Array.get(stringTable,	 3).toString();
					}
					continue;
				}
				case 25154:
				{
					str0 = Array.get(stringTable,	 2).toString();
					activity = null;
					continue;
				}
				case 25251:
				{
					if(CharAccess.getCharCode() <= 0) {
						CharAccess.getCharCode();
						str0 = Array.get(stringTable,	 1).toString();
						continue;
					}
					str0 = Array.get(stringTable,	 4).toString();
					continue;
				}
				case 26433:
				case 32609:
				{
					if(AndroidBridge.getConfigHash() >= 0) {
						AppUtils.getAppKey();
						continue;
					}
					str0 = Array.get(stringTable,	 5).toString();
					continue;
				}
				case 28686:
				{
					break;
				}
				case 29538:
				{
					str0 = CharAccess.getCharCode() <= 0
							? Array.get(stringTable,	 8).toString()
							: Array.get(stringTable,	 0).toString();
					continue;
				}
				case 29799:
				{
					if(CharAccess.getCharCode() <= 0) {
						ConfigHelper.getSecondKeyHash();
						str0 = Array.get(stringTable,	 2).toString();
						activity = current;
						continue;
					}
					str0 = Array.get(stringTable,	 5).toString();
					activity = current;
					continue;
				}
				default: continue;
			}
			// Reached after case 2058 with a negative getCharCode, or after case 28686.
			str0 = Array.get(stringTable,	 7).toString();
		}
	}

	/**
	 * Filled once during class initialisation; every method reads it with
	 * Array.get(...).toString() and uses entries only as input to ConfigHelper.hashOf or
	 * CharAccess.resolveString, so changing or reordering an entry changes which cases run. It
	 * holds 42 entries, and the highest index read is 41.
	 */
	private static String[] stringTable = {
		StringDecoder.decrypt("muhuaya-0135934388b594147fb1bc354ecc497f"),
 StringDecoder.decrypt("muhuaya-e73eb1e244706c21b0bb195baa1d1849"),
 StringDecoder.decrypt("muhuaya-00f89530f64b1ff085f8ce7ada1c5270"),
 StringDecoder.decrypt("muhuaya-7ecd6775437636d593c3c45d8023d344"),
 StringDecoder.decrypt("muhuaya-17039d1ae11ed038ccecd8c19542c6c5"),
 StringDecoder.decrypt("muhuaya-8a0f72cc2d5ed3a31414c0754bc527bf"),
 StringDecoder.decrypt("muhuaya-e0738750c523f3bdc11cb8aa448c58b5"),
 StringDecoder.decrypt("muhuaya-60035d85d969e4d459d147ef0bf33cc1"),
 StringDecoder.decrypt("muhuaya-baf919c2ad04bbcb8a349f8c971bf9c5"),
 StringDecoder.decrypt("muhuaya-2a18cd963a362ae110147f0d8368983e"),
 StringDecoder.decrypt("muhuaya-b6257ee10997a08c97846b8b99f41e86ba17b9351d4ad8818bd13c67536a0c18"),
 StringDecoder.decrypt("muhuaya-4d6f41e89a86eb85feb8373260e037b0"),
 StringDecoder.decrypt("muhuaya-b79a64719277b060f9d12bd2fd703d98"),
 StringDecoder.decrypt("muhuaya-cff278201e4e5169560d6944c6d17378"),
 StringDecoder.decrypt("muhuaya-e36ff425168d062bdb4a3b5fa3a4e2bd"),
 StringDecoder.decrypt("muhuaya-6fd838d43e108ee722d53acf5960f697"),
 StringDecoder.decrypt("muhuaya-faf2f3848f3d5bd9757e3a8cec6b5f70"),
 StringDecoder.decrypt("muhuaya-6a5b842eaa77ab4a3633c11d3bd98176"),
 StringDecoder.decrypt("muhuaya-89e6dc7f3eed86dcb1ae3522b8349cbb"),
 StringDecoder.decrypt("muhuaya-34ed569470540127222e5a68e311e226"),
 StringDecoder.decrypt("muhuaya-bbc8ab543bc94dd2ed14b24270e3c8e5"),
 StringDecoder.decrypt("muhuaya-4f6d4b47f4a04cf5ac464efc8c293695"),
 StringDecoder.decrypt("muhuaya-9b625f047eb246b6ce5cded2acd5afa9"),
 StringDecoder.decrypt("muhuaya-815dbc0c3e0423371de7d7161cc729d5"),
 StringDecoder.decrypt("muhuaya-824d632a088354b2e953e2f376dbd916"),
 StringDecoder.decrypt("muhuaya-bb020a34606d70cfb6b441c0b4e596eb"),
 StringDecoder.decrypt("muhuaya-ecd5cf8d706d4cf3a7f84e1803010f43"),
 StringDecoder.decrypt("muhuaya-4e1ac2b5e2800c0386ed7f68ad4ae709"),
 StringDecoder.decrypt("muhuaya-4d10b68bc39d51478ec04044074d9c28"),
 StringDecoder.decrypt("muhuaya-669675261f993db696ab10b87cb878b4"),
 StringDecoder.decrypt("muhuaya-803d2e175ff80a6e32a5f9c88f5de9e5"),
 StringDecoder.decrypt("muhuaya-26812a383f2898660114668421f4e3c1"),
 StringDecoder.decrypt("muhuaya-6a12431223daa7367d40d3287c8c832c"),
 StringDecoder.decrypt("muhuaya-92c96fab2b91229381bb1009b2a65930"),
 StringDecoder.decrypt("muhuaya-c51d15ac7aa830c54dd6c664cbd24911"),
 StringDecoder.decrypt("muhuaya-50fe9bd640181cd2e62a5e3b13a66f45"),
 StringDecoder.decrypt("muhuaya-63dcc2a38b6a480aab19a203a9f641fa"),
 StringDecoder.decrypt("muhuaya-d35d0b164fa4af1474ab921ad1d80ba0"),
 StringDecoder.decrypt("muhuaya-651ad816889718f41a6a76aa492bef83"),
 StringDecoder.decrypt("muhuaya-4ee1a077309d00cce1412be74ddd73ac"),
 StringDecoder.decrypt("muhuaya-5f44da6a91e2e8e4ed362f18872b8eb6"),
 StringDecoder.decrypt("muhuaya-b8c781dd9b41861684ba6b4713138bcf")
	};
	public static short[] loadCodes(){
		// codes starts null, is reset to null by case 7239 and set to table by case 28200, while
		// table gets codeTable in case 6148; case 89 returns codes, which is null unless 28200 ran
		// after the last 7239.
		String str4 = Array.get(stringTable, 14).toString();
		short[] codes = null;
		short[] table = null;
		while(true){
			switch(ConfigHelper.hashOf(str4) ^ 0x1AAB44){
				case 65:
				case 1734406:
				{
					str4 = Array.get(stringTable,	 15).toString();
					continue;
				}
				case 89:
				{
					return codes;
				}
				case 1080:
				{
					if(AndroidBridge.getConfigHash() >= 0) {
						AndroidBridge.getConfigHash();
						str4 = Array.get(stringTable,	 12).toString();
						continue;
					}
					str4 = Array.get(stringTable,	 18).toString();
					continue;
				}
				case 3172:
				{
					if(AndroidBridge.getConfigHash() <= 0) {
						str4 = Array.get(stringTable,	 16).toString();
						continue;
					}
					break;
				}
				case 4485:
				{
					if(ConfigHelper.getSecondKeyHash() <= 0) {
						ConfigHelper.getSecondKeyHash();
						continue;
					}
					str4 = Array.get(stringTable,	 17).toString();
					continue;
				}
				case 6148:
				{
					// A reference to the shared array, not a copy.
					table = codeTable;
					if(AppUtils.getAppKey() > 0) {
						str4 = Array.get(stringTable,	 20).toString();
					}
					continue;
				}
				case 7239:
				{
					if(AndroidBridge.getConfigHash() >= 0) {
						CharAccess.getCharCode();
						codes = null;
						continue;
					}
					str4 = Array.get(stringTable,	 19).toString();
					codes = null;
					continue;
				}
				case 27969:
				{
					break;
				}
				case 28200:
				{
					if(ConfigHelper.getSecondKeyHash() <= 0) {
						ConfigDecoder.getKeyHash();
						codes = table;
						continue;
					}
					str4 = Array.get(stringTable,	 15).toString();
					codes = table;
					continue;
				}
				case 28365:
				{
					str4 = Array.get(stringTable,	 14).toString();
					continue;
				}
				default: continue;
			}
			// Reached after case 3172 when getConfigHash is positive, or after case 27969.
			str4 = Array.get(stringTable,	 21).toString();
		}
	}

	public static String extractLabel(Object obj){
		// label becomes the listener's text only when case 30043 reads it into value and case
		// 28879 later copies value into label; case 30883 resets label to null, and case 100
		// returns label as it stands.
		String str1 = Array.get(stringTable, 22).toString();
		String label = null;
		String value = null;
		while(true){
			switch(ConfigHelper.hashOf(str1) ^ 0x1AC247){
				case 100:
				{
					return label;
				}
				case 1090:
				{
					str1 = AndroidBridge.getConfigHash() >= 0
							? Array.get(stringTable,	 14).toString()
							: Array.get(stringTable,	 22).toString();
					continue;
				}
				case 2859:
				{
					str1 = Array.get(stringTable,	 26).toString();
					continue;
				}
				case 25862:
				{
					if(ConfigHelper.getSecondKeyHash() >= 0) {
						if(AppUtils.getAppKey() <= 0) {
							AppUtils.getAppKey();
							str1 = Array.get(stringTable,	 13).toString();
							continue;
						}
						str1 = Array.get(stringTable,	 28).toString();
						continue;
					}
					break;
				}
				case 26908:
				{
					str1 = Array.get(stringTable,	 27).toString();
					continue;
				}
				case 26968:
				case 27941:
				{
					str1 = AppUtils.getAppKey() <= 0
							? Array.get(stringTable,	 1).toString()
							: Array.get(stringTable,	 23).toString();
					continue;
				}
				case 26983:
				{
					break;
				}
				case 28879:
				{
					str1 = Array.get(stringTable,	 23).toString();
					label = value;
					continue;
				}
				case 30043:
				{
					// obj must be a ClipboardCopyListener when this case runs: any other type
					// throws ClassCastException, and null throws NullPointerException.
					value = ((ClipboardCopyListener) obj).label;
					str1 = Array.get(stringTable,	 24).toString();
					continue;
				}
				case 30883:
				{
					str1 = Array.get(stringTable,	 25).toString();
					label = null;
					continue;
				}
				default: continue;
			}
			// Reached after case 25862 with a negative getSecondKeyHash, or after case 26983; the
			// next string is entry 6 or entry 29, chosen by the sign of getSecondKeyHash.
			if(ConfigHelper.getSecondKeyHash() <= 0) {
				ConfigDecoder.getKeyHash();
				str1 = Array.get(stringTable,	 6).toString();
				continue;
			}
			str1 = Array.get(stringTable,	 29).toString();
		}
	}
	
}
