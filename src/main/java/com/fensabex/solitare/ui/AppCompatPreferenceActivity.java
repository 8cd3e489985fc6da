/*
 * Makes a PreferenceActivity usable with an AppCompat delegate that is created lazily on first
 * use. Each content-view override hands its arguments only to the delegate. Each lifecycle, title
 * and configuration override runs the framework version and then the delegate. onCreate is the
 * exception: the delegate is called before super.onCreate. Subclasses in this package reach the
 * delegate's action bar through getSupportActionBar.
 */
package com.fensabex.solitare.ui;

import android.app.ActionBar;
import android.content.res.Configuration;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.f;

// PreferenceActivity that forwards content and lifecycle calls to an AppCompat delegate
public abstract class AppCompatPreferenceActivity extends PreferenceActivity {

    /**
     * Stays null until getDelegate first runs, then holds one delegate for the life of this
     * activity.
     */
    private f delegate;

    @Override
    public void setContentView(int layoutResID) {
        // The content-view overloads never call super, so the delegate alone receives the layout
        // or view.
        getDelegate().c(layoutResID);
    }

    @Override
    public void setContentView(View view) {
        getDelegate().a(view);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().b(view, params);
    }

    @Override
    public void addContentView(View view, ViewGroup.LayoutParams params) {
        getDelegate().a(view, params);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        getDelegate().b(savedInstanceState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both delegate calls run before super.onCreate, so the delegate exists and has the saved
        // bundle before the framework's own creation runs.
        getDelegate().d();
        getDelegate().a(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        getDelegate().g();
    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        getDelegate().a(title);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        getDelegate().a(newConfig);
    }

    @Override
    protected void onStop() {
        super.onStop();
        getDelegate().i();
    }

    @Override
    public MenuInflater getMenuInflater() {
        return getDelegate().b();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        getDelegate().f();
    }

    @Override
    public void invalidateOptionsMenu() {
        // super is not called, so invalidation goes only through the delegate.
        getDelegate().e();
    }

    /**
     * Builds the delegate from this activity on the first call from any override, then returns the
     * same instance.
     */
    private f getDelegate() {
        if (delegate == null) {
            delegate = f.a(this, null);
        }
        return delegate;
    }

    /**
     * Package-private; Settings checks the result for null before using it.
     */
    ActionBar getSupportActionBar() {
        return getDelegate().c();
    }
}
