package Armadillo.diy_Online;

import android.app.Activity;

import mutil.OnlineDialog;

public class ApiHelper {
	/**
	 *
	 * 显示一个联网弹窗
	 */
	public static void ShowOnline(Activity activity) {

		String url = "https://share.weiyun.com/sampleId";
		OnlineDialog.show(activity, url);

	}
}
