/*
 * Abstract binding for the fragment_static_page layout. It holds a refresh button, a toolbar and a
 * web view widget, plus a nullable StaticPageViewModel. Static inflate and bind overloads create
 * or wrap the view tree, with the component-free forms delegating through DataBindingUtil's
 * default component. A concrete subclass implements setViewModel.
 */
package com.jalnenor.scoutingapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.camera2.StaticPageViewModel;

import com.jalnenor.cs.scouting.R;
import com.jalnenor.scoutingapp.widgets.BayerWebView;

public abstract class FragmentStaticPageBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton refresh;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Web view widget from the app's widgets package; this binding only holds the reference.
     */
    @NonNull
    public final BayerWebView webView;

    /**
     * Stores the three view references unchanged. localFieldCount goes to the superclass.
     */
    protected FragmentStaticPageBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @NonNull ImageButton refresh, @NonNull Toolbar toolbar, @NonNull BayerWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.refresh = refresh;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Protected so the concrete subclass can assign it in setViewModel. It is null until then.
     */
    @Nullable
    protected StaticPageViewModel mViewModel;

    /**
     * Forwards to the four-argument overload with the default component.
     */
    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with a null parent and attachToRoot false, so the caller attaches the returned
     * root.
     */
    @Deprecated
    @NonNull
    public static FragmentStaticPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_static_page, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentStaticPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds the view under the fragment_static_page layout id and casts the result to this type.
     */
    @Deprecated
    @NonNull
    public static FragmentStaticPageBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (FragmentStaticPageBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_static_page);
    }

    @Nullable
    public StaticPageViewModel getViewModel() {
        return this.mViewModel;
    }

    public abstract void setViewModel(@Nullable StaticPageViewModel viewModel);
}
