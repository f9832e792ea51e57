package com.bramelio.plugin.presenter;

import com.bramelio.plugin.Presenter.host.PresenterHost;
import com.bramelio.plugin.core.event.model.ResultEvent;

public abstract class BasePresenter {
    // the host of the presenter made last, since the shared handler is static
    private static PresenterHost presenterHost = null;

    public BasePresenter(final PresenterHost presenterHost, final Object extra) {
        BasePresenter.presenterHost = presenterHost;
    }

    public abstract void handleEvent(final ResultEvent event);

    public static void handleResult(final ResultEvent event) {
        presenterHost.onResult(event);
    }
}
