/*
 * Binds the fragment_match layout, whose root is a LinearLayoutCompat, to four typed view fields.
 * inflate creates the view tree and passes its root to bind. bind looks up filtrate, indicator,
 * setting and view_page in that order and builds the binding only if all four are found. The first
 * id that yields null ends the search and is named in a NullPointerException.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMatchBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * filtrate and setting share the type AppCompatImageButton, so swapping the second and fourth
   * constructor arguments would compile and bind the wrong button.
   */
  @NonNull
  public final AppCompatImageButton filtrate;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final AppCompatImageButton setting;

  @NonNull
  public final ViewPager2 viewPage;

  private FragmentMatchBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageButton filtrate, @NonNull MagicIndicator indicator,
      @NonNull AppCompatImageButton setting, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.filtrate = filtrate;
    this.indicator = indicator;
    this.setting = setting;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given so the root's layout parameters suit it, but attachment is left to addView
    // below. With attachToParent true and a null parent, that call fails.
    View root = inflater.inflate(R.layout.fragment_match, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each search so the message names the lookup that returned null. For
    // example, with indicator absent, filtrate is found, id becomes R.id.indicator, that search
    // returns null, and the break reports that id.
    missingId: {
      id = R.id.filtrate;
      AppCompatImageButton filtrate = ViewBindings.findChildViewById(rootView, id);
      if (filtrate == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.setting;
      AppCompatImageButton setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // Because the cast happens here, a root that is not a LinearLayoutCompat throws
      // ClassCastException, and it does so only after all four lookups have succeeded.
      return new FragmentMatchBinding((LinearLayoutCompat) rootView, filtrate, indicator, setting,
          viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
