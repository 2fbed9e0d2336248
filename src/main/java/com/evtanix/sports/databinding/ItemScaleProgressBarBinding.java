/*
 * Binds the item_scale_progress_bar layout to typed fields, so callers reach its views without
 * their own findViewById calls. Either inflate overload creates the view tree and passes its root
 * to bind. Bind looks up each required child by id in a fixed order, then either builds the
 * immutable binding or throws, naming the first id it could not find. The root ConstraintLayout is
 * kept twice: as the private rootView returned by getRoot, and as the public constraintLayout
 * field. Bind can also be called on its own with a view already inflated from this layout.
 */
package com.evtanix.sports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evtanix.sports.R;

public final class ItemScaleProgressBarBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the same object as
   * constraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not looked up by id: bind casts the root itself and stores it here, so this field and getRoot
   * always give the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final AppCompatImageView ivAway;

  @NonNull
  public final AppCompatImageView ivHome;

  @NonNull
  public final ConstraintLayout layoutLeft;

  @NonNull
  public final ConstraintLayout layoutRight;

  /**
   * Bare View fields like this one and the numbered lineLeft and lineRight views carry no widget
   * type. The layout may therefore use any View subclass for these ids, but callers get only View
   * methods on them without a cast.
   */
  @NonNull
  public final View lineCenter;

  @NonNull
  public final View lineEnd;

  @NonNull
  public final View lineLeft;

  /**
   * lineLeft1 through lineLeft8, like lineRight1 through lineRight8, are separate required fields,
   * each with its own id. Changing how many the layout has means changing the fields, the
   * constructor and bind together.
   */
  @NonNull
  public final View lineLeft1;

  @NonNull
  public final View lineLeft2;

  @NonNull
  public final View lineLeft3;

  @NonNull
  public final View lineLeft4;

  @NonNull
  public final View lineLeft5;

  @NonNull
  public final View lineLeft6;

  @NonNull
  public final View lineLeft7;

  @NonNull
  public final View lineLeft8;

  @NonNull
  public final View lineRight;

  @NonNull
  public final View lineRight1;

  @NonNull
  public final View lineRight2;

  @NonNull
  public final View lineRight3;

  @NonNull
  public final View lineRight4;

  @NonNull
  public final View lineRight5;

  @NonNull
  public final View lineRight6;

  @NonNull
  public final View lineRight7;

  @NonNull
  public final View lineRight8;

  /**
   * Typed as ProgressBar, so the view at R.id.proLeftProgress must be a ProgressBar or a subclass.
   * Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ProgressBar proLeftProgress;

  @NonNull
  public final ProgressBar proRightProgress;

  @NonNull
  public final TextView textCenter;

  @NonNull
  public final TextView txtEnd;

  /**
   * Private and called only from bind after every lookup succeeds, so no field is ever null.
   * Argument order must match bind's call exactly, because most parameters share the type View and
   * a swap would still compile.
   */
  private ItemScaleProgressBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivAway,
      @NonNull AppCompatImageView ivHome, @NonNull ConstraintLayout layoutLeft,
      @NonNull ConstraintLayout layoutRight, @NonNull View lineCenter, @NonNull View lineEnd,
      @NonNull View lineLeft, @NonNull View lineLeft1, @NonNull View lineLeft2,
      @NonNull View lineLeft3, @NonNull View lineLeft4, @NonNull View lineLeft5,
      @NonNull View lineLeft6, @NonNull View lineLeft7, @NonNull View lineLeft8,
      @NonNull View lineRight, @NonNull View lineRight1, @NonNull View lineRight2,
      @NonNull View lineRight3, @NonNull View lineRight4, @NonNull View lineRight5,
      @NonNull View lineRight6, @NonNull View lineRight7, @NonNull View lineRight8,
      @NonNull ProgressBar proLeftProgress, @NonNull ProgressBar proRightProgress,
      @NonNull TextView textCenter, @NonNull TextView txtEnd) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.ivAway = ivAway;
    this.ivHome = ivHome;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.lineCenter = lineCenter;
    this.lineEnd = lineEnd;
    this.lineLeft = lineLeft;
    this.lineLeft1 = lineLeft1;
    this.lineLeft2 = lineLeft2;
    this.lineLeft3 = lineLeft3;
    this.lineLeft4 = lineLeft4;
    this.lineLeft5 = lineLeft5;
    this.lineLeft6 = lineLeft6;
    this.lineLeft7 = lineLeft7;
    this.lineLeft8 = lineLeft8;
    this.lineRight = lineRight;
    this.lineRight1 = lineRight1;
    this.lineRight2 = lineRight2;
    this.lineRight3 = lineRight3;
    this.lineRight4 = lineRight4;
    this.lineRight5 = lineRight5;
    this.lineRight6 = lineRight6;
    this.lineRight7 = lineRight7;
    this.lineRight8 = lineRight8;
    this.proLeftProgress = proLeftProgress;
    this.proRightProgress = proRightProgress;
    this.textCenter = textCenter;
    this.txtEnd = txtEnd;
  }

  /**
   * Returns the root typed as ConstraintLayout rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root is not attached anywhere and its layout_ attributes from the
   * XML are not turned into layout parameters; the caller places getRoot later.
   */
  @NonNull
  public static ItemScaleProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true requires a non-null parent, because parent.addView is then called
   * on it directly. With false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static ItemScaleProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps root pointing at the
    // layout's own root rather than at parent, and that root is what bind needs.
    View root = inflater.inflate(R.layout.item_scale_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout that has every required id somewhere below it.
   */
  @NonNull
  public static ItemScaleProgressBarBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root of another type fails at once with
    // ClassCastException instead of with the missing-id message.
    ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

    int id;
    // Labeled block: each lookup stores its id in id before searching. A break therefore leaves id
    // holding the first id not found and jumps to the error path after the block. The return
    // inside is reached only if all lookups succeed.
    missingId: {
      // Lookups run in field order and only the first missing view is reported; a layout lacking
      // both iv_away and txt_end reports iv_away.
      id = R.id.iv_away;
      AppCompatImageView ivAway = ViewBindings.findChildViewById(rootView, id);
      if (ivAway == null) {
        break missingId;
      }

      id = R.id.iv_home;
      AppCompatImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.layoutLeft;
      ConstraintLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      id = R.id.layoutRight;
      ConstraintLayout layoutRight = ViewBindings.findChildViewById(rootView, id);
      if (layoutRight == null) {
        break missingId;
      }

      id = R.id.line_center;
      View lineCenter = ViewBindings.findChildViewById(rootView, id);
      if (lineCenter == null) {
        break missingId;
      }

      id = R.id.line_end;
      View lineEnd = ViewBindings.findChildViewById(rootView, id);
      if (lineEnd == null) {
        break missingId;
      }

      id = R.id.line_left;
      View lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.lineLeft1;
      View lineLeft1 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft1 == null) {
        break missingId;
      }

      id = R.id.lineLeft2;
      View lineLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft2 == null) {
        break missingId;
      }

      id = R.id.lineLeft3;
      View lineLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft3 == null) {
        break missingId;
      }

      id = R.id.lineLeft4;
      View lineLeft4 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft4 == null) {
        break missingId;
      }

      id = R.id.lineLeft5;
      View lineLeft5 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft5 == null) {
        break missingId;
      }

      id = R.id.lineLeft6;
      View lineLeft6 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft6 == null) {
        break missingId;
      }

      id = R.id.lineLeft7;
      View lineLeft7 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft7 == null) {
        break missingId;
      }

      id = R.id.lineLeft8;
      View lineLeft8 = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft8 == null) {
        break missingId;
      }

      id = R.id.line_right;
      View lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.lineRight1;
      View lineRight1 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight1 == null) {
        break missingId;
      }

      id = R.id.lineRight2;
      View lineRight2 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight2 == null) {
        break missingId;
      }

      id = R.id.lineRight3;
      View lineRight3 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight3 == null) {
        break missingId;
      }

      id = R.id.lineRight4;
      View lineRight4 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight4 == null) {
        break missingId;
      }

      id = R.id.lineRight5;
      View lineRight5 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight5 == null) {
        break missingId;
      }

      id = R.id.lineRight6;
      View lineRight6 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight6 == null) {
        break missingId;
      }

      id = R.id.lineRight7;
      View lineRight7 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight7 == null) {
        break missingId;
      }

      id = R.id.lineRight8;
      View lineRight8 = ViewBindings.findChildViewById(rootView, id);
      if (lineRight8 == null) {
        break missingId;
      }

      id = R.id.proLeftProgress;
      ProgressBar proLeftProgress = ViewBindings.findChildViewById(rootView, id);
      if (proLeftProgress == null) {
        break missingId;
      }

      id = R.id.proRightProgress;
      ProgressBar proRightProgress = ViewBindings.findChildViewById(rootView, id);
      if (proRightProgress == null) {
        break missingId;
      }

      id = R.id.text_center;
      TextView textCenter = ViewBindings.findChildViewById(rootView, id);
      if (textCenter == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      // The root is passed twice, once cast again as rootView and once as constraintLayout; both
      // are the same object.
      return new ItemScaleProgressBarBinding((ConstraintLayout) rootView, constraintLayout, ivAway,
          ivHome, layoutLeft, layoutRight, lineCenter, lineEnd, lineLeft, lineLeft1, lineLeft2,
          lineLeft3, lineLeft4, lineLeft5, lineLeft6, lineLeft7, lineLeft8, lineRight, lineRight1,
          lineRight2, lineRight3, lineRight4, lineRight5, lineRight6, lineRight7, lineRight8,
          proLeftProgress, proRightProgress, textCenter, txtEnd);
    }
    // getResourceName turns the numeric id into a package:type/entry string; if line_end were
    // absent, the message would end in id/line_end. This call itself throws if the id has no
    // resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never need to check the
    // result.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
