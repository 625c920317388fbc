/*
 * Base type for a statistics module that decides from the Application whether it should
 * initialise.
 */
package app.analytics2;

import android.app.Application;

/**
 * <p>文件描述：<p>
 * 统计模块基类
 *
 */
public abstract class AppModule {
    public abstract boolean shouldInit(Application application);
}
