package elreno.new24;

public class PopupConfigText {
    /**
     * Type 0 returns a fully qualified activity class name. Any other value returns the popup
     * settings as 〈tag〉value〈/tag〉 pairs.
     */
    public static String getConfigText(int type) {
        return type == 0 ? "com.selredor.ui.endpoint.EndpointListActivity" : "\n\n〈弹窗配置〉\n\n\n◎〈总开关〉开〈/总开关〉\n◎〈智能弹出〉开〈/智能弹出〉\n◎〈版本〉7.0〈/版本〉\n\n◎〈强制性〉关〈/强制性〉\n◎〈点击外部关闭弹窗〉关〈/点击外部关闭弹窗〉\n\n◎〈弹窗风格〉默认白〈/弹窗风格〉\n◎〈外部背景透明〉开〈/外部背景透明〉\n\n◎〈标题〉更新提示〈/标题〉\n◎〈标题颜色〉#ff0000〈/标题颜色〉\n\n◎〈信息〉\n\n检测到当前版本为旧版本！\n\n请下载最新版本后使用！\n\n〈/信息〉\n◎〈信息颜色〉#5d0000〈/信息颜色〉\n\n◎〈同意按钮〉开〈/同意按钮〉\n◎〈同意按钮文本〉立即下载〈/同意按钮文本〉\n◎〈同意按钮颜色〉#2e7d32〈/同意按钮颜色〉\n◎〈同意按钮事件〉网址https://drive.example/s/update?public=1提示正在跳转〈/同意按钮事件〉\n\n◎〈拒绝按钮〉关〈/拒绝按钮〉\n◎〈拒绝按钮文本〉先转存再下载〈/拒绝按钮文本〉\n◎〈拒绝按钮颜色〉#e64a19〈/拒绝按钮颜色〉\n◎〈拒绝按钮事件〉网址https://drive.example/s/mirror?public=1〈/拒绝按钮事件〉\n\n◎〈中立按钮〉关〈/中立按钮〉\n◎〈中立按钮文本〉联系小林〈/中立按钮文本〉\n◎〈中立按钮颜色〉#1565c0〈/中立按钮颜色〉\n◎〈中立按钮事件〉QQ咨询123456789〈/中立按钮事件〉\n\n\n〈/弹窗配置〉\n";
    }
}
