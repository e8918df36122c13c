/*
 * Finds the RecyclerView with id recyclerview inside the given root view and stores it in the
 * fragment; unbind nulls it once. There is no constructor that searches a window, so the caller
 * must pass the inflated root view.
 */
package com.dorvevio.estateManage.mvp.sys.views.fragment;

import android.view.View;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvevio.estateManage.R;

/**
 * Binds the community list of the dialog.
 */
public class SelectCommunityFragment_ViewBinding implements Unbinder {
  private SelectCommunityFragment target;

  @UiThread
  public SelectCommunityFragment_ViewBinding(final SelectCommunityFragment target, View source) {
    this.target = target;

    // Throws IllegalStateException naming recyclerView when the id is absent or the view isn't a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectCommunityFragment target = this.target;
    // After the first unbind target is null, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
