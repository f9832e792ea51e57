/*
 * Presenter built with a host and a null second argument that passes each result event straight to
 * the static result handler in BasePresenter.
 */
package com.bramelio.plugin.presenter;

import com.bramelio.plugin.Presenter.host.PresenterHost;
import com.bramelio.plugin.core.event.model.ResultEvent;

public final class DefaultPresenter extends BasePresenter {
    public DefaultPresenter(final PresenterHost presenterHost) {
        super(presenterHost, null);
    }

    @Override
    public final void handleEvent(final ResultEvent event) {
        BasePresenter.handleResult(event);
    }
}
