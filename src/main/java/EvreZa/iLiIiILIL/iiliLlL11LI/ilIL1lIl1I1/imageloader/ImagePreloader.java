package EvreZa.iLiIiILIL.iiliLlL11LI.ilIL1lIl1I1.imageloader;

import android.widget.ImageView;

/**
 * The name the feed list adapters know the image loader by: hands each preload on to the app's
 * image loader ({@link KsSplashAgent} of this package).
 */
public final class ImagePreloader {
    public static final Companion Companion = new Companion();
    public static final Companion companion = Companion;

    private final KsSplashAgent loader;

    private ImagePreloader(KsSplashAgent loader) {
        this.loader = loader;
    }

    // Each int whose bit is set in the mask falls back to 0.
    public static boolean preloadViewDefaults(ImagePreloader preloader, ImageView imageView, Object model,
                                              int width, int height, int radius, int mask, Object marker) {
        return KsSplashAgent.preloadViewDefaults(preloader.loader, imageView, model, width, height, radius, mask, marker);
    }

    public static boolean preloadViewDefaults$default(ImagePreloader preloader, ImageView imageView, Object model,
                                                      int width, int height, int radius, int mask, Object marker) {
        return preloadViewDefaults(preloader, imageView, model, width, height, radius, mask, marker);
    }

    public static final class Companion {
        private ImagePreloader instance;

        private Companion() {
        }

        public synchronized ImagePreloader getInstance() {
            if (instance == null) {
                instance = new ImagePreloader(KsSplashAgent.getInstance());
            }
            return instance;
        }
    }
}
