import com.bytedance.sdk.djx.DJXSdkConfig;
import com.bytedance.sdk.djx.IDJXPrivacyController;
import com.bytedance.sdk.djx.IDJXRouter;
import com.bytedance.sdk.djx.IDJXToastController;

/**
 * Builds a config, changes a setting after build, fills the internal settings and prints it.
 * Run after the build with: java -cp target/classes example/ConfigExample.java
 */
public class ConfigExample {
    public static void main(String[] args) {
        DJXSdkConfig config = new DJXSdkConfig.Builder()
                .debug(true)
                .oldPartner("demo-partner")
                .contentUUID("content-1")
                .imageCacheSize(32)
                .newUser(true)
                .fontStyle(DJXSdkConfig.ArticleDetailListTextStyle.FONT_XL)
                .privacyController(new IDJXPrivacyController() {
                    // Giving the controller a fixed toString lets it show up by name in the
                    // printed config. The router gets no such override because the config's
                    // toString leaves the router out.
                    @Override
                    public String toString() {
                        return "AppPrivacy";
                    }
                })
                .toastController(new IDJXToastController() {
                    @Override
                    public String toString() {
                        return "AppToast";
                    }
                })
                .router(new IDJXRouter() {
                })
                .build();

        config.setDebug(false);
        config.getInternalSettings().put("channel", "example");

        System.out.println(config);
        System.out.println("debug: " + config.isDebug());
        System.out.println("image cache size: " + config.getImageCacheSize());
        System.out.println("internal settings: " + config.getInternalSettings());
    }
}
