package com.zenrofen.base.binding.command;

import android.content.Context;

import java.lang.ref.WeakReference;

/**
 * A command that needs the context of the view it is bound to. The binding adapters hand it in;
 * it is held weakly because the command lives in a view model that can outlast the view.
 */
public abstract class BaseCommandWithContext<T> extends BaseCommand<T> {

    private WeakReference<Context> ctx;

    public Context getCtx() {
        return ctx == null ? null : ctx.get();
    }

    public void setContext(Context ctx) {
        this.ctx = ctx == null ? null : new WeakReference<>(ctx);
    }
}
