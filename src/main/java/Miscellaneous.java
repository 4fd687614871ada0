import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.github.megatronking.stringfog.xor.StringFogImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 其他杂物，大多为常用小的API函数
 *
 */
public class Miscellaneous {
    public static boolean 加入群聊(Context activity, String 群号码) {
        Intent 群聊 = new Intent();
        群聊.setData(Uri.parse(new StringBuffer().append(StringFogImpl.decrypt(StringFogImpl.decrypt(""))).append(群号码).toString()));
        try {
            activity.startActivity(群聊);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static boolean 联系QQ(Context activity, String qq) {
        Intent mqq = new Intent();
        String url = new StringBuffer().append(StringFogImpl.decrypt(StringFogImpl.decrypt(""))).append(qq).toString();
        try {
            activity.startActivity(new Intent(StringFogImpl.decrypt(StringFogImpl.decrypt("")), Uri.parse(url)));
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    public static boolean 邮箱反馈(Context activity, String 类型, String 邮箱地址, String 邮箱主题, String 邮箱内容) {
        Uri 邮箱类型 = Uri.parse(new StringBuffer().append(StringFogImpl.decrypt(StringFogImpl.decrypt(""))).append(类型).toString());
        String[] arr = new String[1];
        arr[0] = 邮箱地址;
        Intent 邮箱 = new Intent(StringFogImpl.decrypt(StringFogImpl.decrypt("")), 邮箱类型);
        邮箱.putExtra(StringFogImpl.decrypt(StringFogImpl.decrypt("")), arr);
        邮箱.putExtra(StringFogImpl.decrypt(StringFogImpl.decrypt("")), 邮箱主题);
        邮箱.putExtra(StringFogImpl.decrypt(StringFogImpl.decrypt("")), 邮箱内容);
        try {
            activity.startActivity(Intent.createChooser(邮箱, StringFogImpl.decrypt(StringFogImpl.decrypt(""))));
            return true;
        } catch (Exception e) {
            Toast.makeText(activity, StringFogImpl.decrypt(StringFogImpl.decrypt("")), Toast.LENGTH_LONG).show();
            return false;
        }
    }

    public static String 可逆加密(String data) {
        char[] aChar = data.toCharArray();
        for (int i = 0; i < aChar.length; i++) {
            aChar[i] = (char) (aChar[i] ^ 't');
        }
        return new String(aChar);
    }

    public static String 可逆解密(String data) {

        char[] aChar = data.toCharArray();
        for (int i = 0; i < aChar.length; i++) {
            aChar[i] = (char) (aChar[i] ^ 't');
        }
        return new String(aChar);
    }

    public static boolean 写出assets资源文件(Context context, String 写出位置, String 文件名) {
        boolean flag = true;
        File file = new File(写出位置);
        if (!file.exists()) {
            if (!file.mkdirs()) {
                Log.e(StringFogImpl.decrypt(StringFogImpl.decrypt("")), StringFogImpl.decrypt(StringFogImpl.decrypt("")));
                flag = false;
            }
        }
        if (flag) {
            File newFile = new File(file, 文件名);
            try (InputStream inputStream = context.getAssets().open(文件名);
                 FileOutputStream fileOutputStream = new FileOutputStream(newFile)) {
                byte[] bytes = new byte[1024];
                int 数量;
                while (true) {
                    数量 = inputStream.read(bytes);
                    if (-1 == 数量) {
                        break;
                    }
                    fileOutputStream.write(bytes, 0, 数量);
                }
                fileOutputStream.flush();
                return true;
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            return false;
        }
    }

    public static void RunShell(String command) {
        try {
            Runtime.getRuntime().exec(command, null, null);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public static void 返回桌面(Context activity) {
        Intent home = new Intent(StringFogImpl.decrypt(StringFogImpl.decrypt("")));
        home.addCategory(StringFogImpl.decrypt(StringFogImpl.decrypt("")));
        home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
        activity.startActivity(home);
    }

    public static void 打开MIUI性能模式(Context activity) {
        Intent performanceMode = new Intent();
        performanceMode.setComponent(new ComponentName(StringFogImpl.decrypt(StringFogImpl.decrypt("")), StringFogImpl.decrypt(StringFogImpl.decrypt(""))));
        activity.startActivity(performanceMode);
    }

    public static boolean 网络检测(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(StringFogImpl.decrypt(StringFogImpl.decrypt("")));
        NetworkInfo netWorkInfo = connectivity.getActiveNetworkInfo();
        if (netWorkInfo != null) {
            return netWorkInfo.isConnected();
        }
        return false;
    }

    public static void StatusNavigationColor(Activity activity, int color) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = activity.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(activity.getResources().getColor(color));
                window.setNavigationBarColor(activity.getResources().getColor(color));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
