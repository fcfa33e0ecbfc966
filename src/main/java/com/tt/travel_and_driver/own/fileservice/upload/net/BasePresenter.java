/*
 * Links a view and a context to one or more models. Attaching casts the fragment or context to V
 * and then calls onViewAttached. detachView calls cancelBiz on the model and on every entry in
 * models, then clears context and view.
 */
package com.tt.travel_and_driver.own.fileservice.upload.net;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BasePresenter<V, M extends BaseModel> {
    public V view;
    public M model;
    public M[] models;
    public Context context;

    public void attachFragment(View rootView, Fragment fragment) {
        context = fragment.getActivity();
        // The cast to the type variable V is unchecked. A fragment that does not implement V fails
        // later, at the point of use, not here.
        view = (V) fragment;
        onViewAttached();
    }

    public void attachView(Context context) {
        this.context = context;
        view = (V) context;
        onViewAttached();
    }


    public abstract void onViewAttached();

    public void setModel(M model) {
        this.model = model;
    }

    public void setModels(M... models) {
        this.models = models;
    }

    /**
     * After this, view and context are null, so results that arrive late must check them before
     * use.
     */
    public void detachView() {
        if (null != model) {
            model.cancelBiz();
        }
        if (models != null && models.length > 0) {
            for (M m : models) {
                m.cancelBiz();
            }
        }
        if (context != null) {
            context = null;
        }
        if (view != null) {
            view = null;
        }
    }

}
