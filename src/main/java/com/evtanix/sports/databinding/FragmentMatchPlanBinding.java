/*
 * Binds the fragment_match_plan layout, a LinearLayoutCompat root holding a text view, an
 * indicator and a ViewPager2, to typed fields. inflate builds the view tree and passes its root to
 * bind. bind finds the three ids in order and calls the private constructor only if all three are
 * present. Otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evtanix.sports.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMatchPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView free;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ViewPager2 viewPage;

  /**
   * Stores the references without checks; bind is the only caller in this class and has already
   * rejected nulls.
   */
  private FragmentMatchPlanBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView free,
      @NonNull MagicIndicator indicator, @NonNull ViewPager2 viewPage) {
    this.rootView = rootView;
    this.free = free;
    this.indicator = indicator;
    this.viewPage = viewPage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMatchPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMatchPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but never attaches the root there; attachment happens only through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_match_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMatchPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing id and reports its resource name, such as
    // com.evtanix.sports:id/indicator.
    missingId: {
      id = R.id.free;
      TextView free = ViewBindings.findChildViewById(rootView, id);
      if (free == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_page;
      ViewPager2 viewPage = ViewBindings.findChildViewById(rootView, id);
      if (viewPage == null) {
        break missingId;
      }

      // A root that is not a LinearLayoutCompat fails this cast with ClassCastException, and only
      // after all three lookups succeed.
      return new FragmentMatchPlanBinding((LinearLayoutCompat) rootView, free, indicator, viewPage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This exception is not caught here, so it leaves bind and both inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
