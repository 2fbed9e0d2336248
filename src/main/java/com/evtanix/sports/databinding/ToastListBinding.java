/*
 * Binds the toast_list layout: inflate builds the view tree and passes its root to bind, which
 * requires a RecyclerView with ID recycler_view below the root and otherwise throws
 * NullPointerException naming that ID.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ToastListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same LinearLayoutCompat object as the root, since bind assigns the root view to
   * it.
   */
  @NonNull
  public final LinearLayoutCompat toastLayout;

  private ToastListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayoutCompat toastLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toastLayout = toastLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation, not by the inflater, so the view passed to bind is always
    // the layout's own root; attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.toast_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root itself serves as toastLayout, so no lookup is made and there is no missing-ID
      // case for it.
      LinearLayoutCompat toastLayout = (LinearLayoutCompat) rootView;

      return new ToastListBinding((LinearLayoutCompat) rootView, recyclerView, toastLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
