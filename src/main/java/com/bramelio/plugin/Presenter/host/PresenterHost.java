package com.bramelio.plugin.Presenter.host;

import com.bramelio.plugin.core.event.model.ResultEvent;

/**
 * The screen that hosts a presenter; the library's caller implements it.
 */
public interface PresenterHost {
    void onResult(final ResultEvent event);
}
