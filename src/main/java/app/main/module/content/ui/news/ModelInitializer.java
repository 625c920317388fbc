/*
 * Supplies the zero-argument factory that builds a new NewsViewModel on each invoke;
 * NewsFeedFragment passes the shared INSTANCE to its lazy view model holder.
 */
package app.main.module.content.ui.news;

import app.main.module.content.data.NewsViewModel;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class ModelInitializer extends Lambda<NewsViewModel> implements Function0<NewsViewModel> {
    static public final ModelInitializer INSTANCE = new ModelInitializer();

    public ModelInitializer() {
        super(0);
    }

    @Override
    public final NewsViewModel invoke() {
        return new NewsViewModel();
    }
}
