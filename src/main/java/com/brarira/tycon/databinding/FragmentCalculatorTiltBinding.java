/*
 * Inflates the fragment_calculator_tilt layout, or wraps a view already inflated from it, and
 * holds typed references to its calculate button, image button, latitude input, text views and
 * results container. Every path to an instance runs through bind, which resolves each view in a
 * fixed order. bind throws at the first absent id, so a returned binding never has a null field.
 * The root ScrollView is reachable only through getRoot.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentCalculatorTiltBinding implements ViewBinding {
  /**
   * Private and only reachable through getRoot; bind casts whatever root it receives to
   * ScrollView, so the layout's top element must be that class.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCalculate;

  /**
   * Typed as ImageButton, separate from buttonCalculate; a view with this id of any other class
   * fails the cast in bind.
   */
  @NonNull
  public final ImageButton buttonLocationAccess;

  /**
   * Only the raw EditText is exposed; reading and validating the typed latitude is left entirely
   * to callers.
   */
  @NonNull
  public final EditText editTextYourLatitude;

  @NonNull
  public final TextView textCalculatorInfo;

  @NonNull
  public final TextView textCalculatorSubtitle;

  @NonNull
  public final TextView textLatitude;

  @NonNull
  public final TextView textNoteBatteryDerating;

  @NonNull
  public final TextView textOptimumSpringAutumnAngle;

  @NonNull
  public final TextView textOptimumSummerAngle;

  @NonNull
  public final TextView textOptimumWinterAngle;

  @NonNull
  public final TextView textResults;

  @NonNull
  public final TextView textTypicalCities;

  @NonNull
  public final TextView textYourLatitude;

  /**
   * Must be a ConstraintLayout in the layout, because the generic lookup in bind casts its result
   * to this type on assignment.
   */
  @NonNull
  public final ConstraintLayout viewResults;

  /**
   * Only bind calls this, after all lookups have returned non-null views, so no argument checks
   * are repeated here.
   */
  private FragmentCalculatorTiltBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCalculate, @NonNull ImageButton buttonLocationAccess,
      @NonNull EditText editTextYourLatitude, @NonNull TextView textCalculatorInfo,
      @NonNull TextView textCalculatorSubtitle, @NonNull TextView textLatitude,
      @NonNull TextView textNoteBatteryDerating, @NonNull TextView textOptimumSpringAutumnAngle,
      @NonNull TextView textOptimumSummerAngle, @NonNull TextView textOptimumWinterAngle,
      @NonNull TextView textResults, @NonNull TextView textTypicalCities,
      @NonNull TextView textYourLatitude, @NonNull ConstraintLayout viewResults) {
    this.rootView = rootView;
    this.buttonCalculate = buttonCalculate;
    this.buttonLocationAccess = buttonLocationAccess;
    this.editTextYourLatitude = editTextYourLatitude;
    this.textCalculatorInfo = textCalculatorInfo;
    this.textCalculatorSubtitle = textCalculatorSubtitle;
    this.textLatitude = textLatitude;
    this.textNoteBatteryDerating = textNoteBatteryDerating;
    this.textOptimumSpringAutumnAngle = textOptimumSpringAutumnAngle;
    this.textOptimumSummerAngle = textOptimumSummerAngle;
    this.textOptimumWinterAngle = textOptimumWinterAngle;
    this.textResults = textResults;
    this.textTypicalCities = textTypicalCities;
    this.textYourLatitude = textYourLatitude;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalculatorTiltBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalculatorTiltBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout's own root even when parent is
    // non-null; parent only shapes the root's layout parameters here.
    View root = inflater.inflate(R.layout.fragment_calculator_tilt, parent, false);
    if (attachToParent) {
      // Adding by hand means parent must be non-null whenever attachToParent is true; otherwise
      // this call throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout; it either returns a fully populated binding or
   * throws, and never returns null.
   */
  @NonNull
  public static FragmentCalculatorTiltBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out of this block with id set to the failing view's id. For
    // example, if button_location_access is missing, button_calculate is found, id becomes
    // R.id.button_location_access, and the throw below names that id even though later views are
    // never checked.
    missingId: {
      id = R.id.button_calculate;
      // findChildViewById searches beneath rootView, returning null when nothing has the id; a
      // match of the wrong class throws ClassCastException when assigned.
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.button_location_access;
      ImageButton buttonLocationAccess = ViewBindings.findChildViewById(rootView, id);
      if (buttonLocationAccess == null) {
        break missingId;
      }

      id = R.id.edit_text_your_latitude;
      EditText editTextYourLatitude = ViewBindings.findChildViewById(rootView, id);
      if (editTextYourLatitude == null) {
        break missingId;
      }

      id = R.id.text_calculator_info;
      TextView textCalculatorInfo = ViewBindings.findChildViewById(rootView, id);
      if (textCalculatorInfo == null) {
        break missingId;
      }

      id = R.id.text_calculator_subtitle;
      TextView textCalculatorSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (textCalculatorSubtitle == null) {
        break missingId;
      }

      id = R.id.text_latitude;
      TextView textLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textLatitude == null) {
        break missingId;
      }

      id = R.id.text_note_battery_derating;
      TextView textNoteBatteryDerating = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBatteryDerating == null) {
        break missingId;
      }

      id = R.id.text_optimum_spring_autumn_angle;
      TextView textOptimumSpringAutumnAngle = ViewBindings.findChildViewById(rootView, id);
      if (textOptimumSpringAutumnAngle == null) {
        break missingId;
      }

      id = R.id.text_optimum_summer_angle;
      TextView textOptimumSummerAngle = ViewBindings.findChildViewById(rootView, id);
      if (textOptimumSummerAngle == null) {
        break missingId;
      }

      id = R.id.text_optimum_winter_angle;
      TextView textOptimumWinterAngle = ViewBindings.findChildViewById(rootView, id);
      if (textOptimumWinterAngle == null) {
        break missingId;
      }

      id = R.id.text_results;
      TextView textResults = ViewBindings.findChildViewById(rootView, id);
      if (textResults == null) {
        break missingId;
      }

      id = R.id.text_typical_cities;
      TextView textTypicalCities = ViewBindings.findChildViewById(rootView, id);
      if (textTypicalCities == null) {
        break missingId;
      }

      id = R.id.text_your_latitude;
      TextView textYourLatitude = ViewBindings.findChildViewById(rootView, id);
      if (textYourLatitude == null) {
        break missingId;
      }

      id = R.id.view_results;
      ConstraintLayout viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      // Reached only after every lookup in the block has succeeded.
      return new FragmentCalculatorTiltBinding((ScrollView) rootView, buttonCalculate,
          buttonLocationAccess, editTextYourLatitude, textCalculatorInfo, textCalculatorSubtitle,
          textLatitude, textNoteBatteryDerating, textOptimumSpringAutumnAngle,
          textOptimumSummerAngle, textOptimumWinterAngle, textResults, textTypicalCities,
          textYourLatitude, viewResults);
    }
    // Converts the saved id into its full resource name so the exception message shows a readable
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
