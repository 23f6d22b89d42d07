/*
 * Inflates the fragment_calculator_solar layout, or takes a view already inflated from it, and
 * collects typed references to its text inputs, radio buttons, labels and results container into
 * public final fields. Both inflate methods finish in bind, and bind is the only caller of the
 * private constructor, so every instance has every field filled. bind looks the views up one at a
 * time under the root and stops at the first id it cannot find. It then throws with that id's
 * resource name rather than returning a partial object. getRoot returns the ScrollView at the top
 * of the layout.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentCalculatorSolarBinding implements ViewBinding {
  /**
   * Kept private and typed as ScrollView; bind casts the supplied root to this type, so a layout
   * whose top element is some other class fails there with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button buttonCalculate;

  /**
   * The text inputs are exposed as plain EditText, so callers read and change their text directly;
   * nothing here parses, limits or checks what is typed.
   */
  @NonNull
  public final EditText editTextAverageHours;

  @NonNull
  public final EditText editTextExtraHours;

  @NonNull
  public final EditText editTextHoursOfOperation;

  @NonNull
  public final EditText editTextLoad;

  /**
   * Each radio button is looked up by its own id; this class neither groups them nor tracks which
   * one is checked.
   */
  @NonNull
  public final RadioButton radioLeadAcid;

  @NonNull
  public final RadioButton radioLithium;

  @NonNull
  public final TextView textAverageHours;

  @NonNull
  public final TextView textAveragePowerConsumption;

  @NonNull
  public final TextView textBatteryType;

  @NonNull
  public final TextView textCalculatorInfo;

  @NonNull
  public final TextView textCalculatorSubtitle;

  @NonNull
  public final TextView textDailyPowerConsumption;

  @NonNull
  public final TextView textExtraHours;

  @NonNull
  public final TextView textHoursOfOperation;

  @NonNull
  public final TextView textLoad;

  @NonNull
  public final TextView textMinimumBatteryCapacity;

  @NonNull
  public final TextView textMinimumSizeNeeded;

  @NonNull
  public final TextView textNoteBatteryDerating;

  @NonNull
  public final TextView textNoteSolarDerating;

  @NonNull
  public final TextView textResults;

  /**
   * The view with id view_results must be a ConstraintLayout or a subclass, because the lookup
   * result in bind is cast to this field's type on assignment.
   */
  @NonNull
  public final ConstraintLayout viewResults;

  /**
   * Private, so instances exist only after bind has found every view; it stores each argument as
   * given and performs no checks of its own.
   */
  private FragmentCalculatorSolarBinding(@NonNull ScrollView rootView,
      @NonNull Button buttonCalculate, @NonNull EditText editTextAverageHours,
      @NonNull EditText editTextExtraHours, @NonNull EditText editTextHoursOfOperation,
      @NonNull EditText editTextLoad, @NonNull RadioButton radioLeadAcid,
      @NonNull RadioButton radioLithium, @NonNull TextView textAverageHours,
      @NonNull TextView textAveragePowerConsumption, @NonNull TextView textBatteryType,
      @NonNull TextView textCalculatorInfo, @NonNull TextView textCalculatorSubtitle,
      @NonNull TextView textDailyPowerConsumption, @NonNull TextView textExtraHours,
      @NonNull TextView textHoursOfOperation, @NonNull TextView textLoad,
      @NonNull TextView textMinimumBatteryCapacity, @NonNull TextView textMinimumSizeNeeded,
      @NonNull TextView textNoteBatteryDerating, @NonNull TextView textNoteSolarDerating,
      @NonNull TextView textResults, @NonNull ConstraintLayout viewResults) {
    this.rootView = rootView;
    this.buttonCalculate = buttonCalculate;
    this.editTextAverageHours = editTextAverageHours;
    this.editTextExtraHours = editTextExtraHours;
    this.editTextHoursOfOperation = editTextHoursOfOperation;
    this.editTextLoad = editTextLoad;
    this.radioLeadAcid = radioLeadAcid;
    this.radioLithium = radioLithium;
    this.textAverageHours = textAverageHours;
    this.textAveragePowerConsumption = textAveragePowerConsumption;
    this.textBatteryType = textBatteryType;
    this.textCalculatorInfo = textCalculatorInfo;
    this.textCalculatorSubtitle = textCalculatorSubtitle;
    this.textDailyPowerConsumption = textDailyPowerConsumption;
    this.textExtraHours = textExtraHours;
    this.textHoursOfOperation = textHoursOfOperation;
    this.textLoad = textLoad;
    this.textMinimumBatteryCapacity = textMinimumBatteryCapacity;
    this.textMinimumSizeNeeded = textMinimumSizeNeeded;
    this.textNoteBatteryDerating = textNoteBatteryDerating;
    this.textNoteSolarDerating = textNoteSolarDerating;
    this.textResults = textResults;
    this.viewResults = viewResults;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout attributes on the XML root element are not turned into
   * layout parameters until some container adds the view.
   */
  @NonNull
  public static FragmentCalculatorSolarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because a true flag leads straight to
   * parent.addView.
   */
  @NonNull
  public static FragmentCalculatorSolarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when a parent is given: the parent still supplies
    // layout parameters for the root, and the call returns the inflated root instead of the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_calculator_solar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If any child view is missing this throws, even though root may already have been added to
    // parent just above.
    return bind(root);
  }

  /**
   * Accepts a view inflated from this layout by any means and never returns null; a missing child
   * view ends in a NullPointerException that names the first missing id.
   */
  @NonNull
  public static FragmentCalculatorSolarBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The labelled block lets each failed lookup jump past the return straight to the throw below,
    // with id still holding the id that failed. For example, if edit_text_load is absent, the
    // first four lookups succeed, id becomes R.id.edit_text_load, the break skips all later
    // lookups, and the message ends in that resource's full name, of the form
    // package:id/edit_text_load.
    missingId: {
      id = R.id.button_calculate;
      // findChildViewById searches the views beneath rootView for the id and returns null when
      // none matches. Its result is cast to the declared type, so a view of the wrong class fails
      // here with ClassCastException instead of at the null check.
      Button buttonCalculate = ViewBindings.findChildViewById(rootView, id);
      if (buttonCalculate == null) {
        break missingId;
      }

      id = R.id.edit_text_average_hours;
      EditText editTextAverageHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextAverageHours == null) {
        break missingId;
      }

      id = R.id.edit_text_extra_hours;
      EditText editTextExtraHours = ViewBindings.findChildViewById(rootView, id);
      if (editTextExtraHours == null) {
        break missingId;
      }

      id = R.id.edit_text_hours_of_operation;
      EditText editTextHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (editTextHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.edit_text_load;
      EditText editTextLoad = ViewBindings.findChildViewById(rootView, id);
      if (editTextLoad == null) {
        break missingId;
      }

      id = R.id.radio_lead_acid;
      RadioButton radioLeadAcid = ViewBindings.findChildViewById(rootView, id);
      if (radioLeadAcid == null) {
        break missingId;
      }

      id = R.id.radio_lithium;
      RadioButton radioLithium = ViewBindings.findChildViewById(rootView, id);
      if (radioLithium == null) {
        break missingId;
      }

      id = R.id.text_average_hours;
      TextView textAverageHours = ViewBindings.findChildViewById(rootView, id);
      if (textAverageHours == null) {
        break missingId;
      }

      id = R.id.text_average_power_consumption;
      TextView textAveragePowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textAveragePowerConsumption == null) {
        break missingId;
      }

      id = R.id.text_battery_type;
      TextView textBatteryType = ViewBindings.findChildViewById(rootView, id);
      if (textBatteryType == null) {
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

      id = R.id.text_daily_power_consumption;
      TextView textDailyPowerConsumption = ViewBindings.findChildViewById(rootView, id);
      if (textDailyPowerConsumption == null) {
        break missingId;
      }

      id = R.id.text_extra_hours;
      TextView textExtraHours = ViewBindings.findChildViewById(rootView, id);
      if (textExtraHours == null) {
        break missingId;
      }

      id = R.id.text_hours_of_operation;
      TextView textHoursOfOperation = ViewBindings.findChildViewById(rootView, id);
      if (textHoursOfOperation == null) {
        break missingId;
      }

      id = R.id.text_load;
      TextView textLoad = ViewBindings.findChildViewById(rootView, id);
      if (textLoad == null) {
        break missingId;
      }

      id = R.id.text_minimum_battery_capacity;
      TextView textMinimumBatteryCapacity = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.text_minimum_size_needed;
      TextView textMinimumSizeNeeded = ViewBindings.findChildViewById(rootView, id);
      if (textMinimumSizeNeeded == null) {
        break missingId;
      }

      id = R.id.text_note_battery_derating;
      TextView textNoteBatteryDerating = ViewBindings.findChildViewById(rootView, id);
      if (textNoteBatteryDerating == null) {
        break missingId;
      }

      id = R.id.text_note_solar_derating;
      TextView textNoteSolarDerating = ViewBindings.findChildViewById(rootView, id);
      if (textNoteSolarDerating == null) {
        break missingId;
      }

      id = R.id.text_results;
      TextView textResults = ViewBindings.findChildViewById(rootView, id);
      if (textResults == null) {
        break missingId;
      }

      id = R.id.view_results;
      ConstraintLayout viewResults = ViewBindings.findChildViewById(rootView, id);
      if (viewResults == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast here is the one check made on the root
      // view's own type.
      return new FragmentCalculatorSolarBinding((ScrollView) rootView, buttonCalculate,
          editTextAverageHours, editTextExtraHours, editTextHoursOfOperation, editTextLoad,
          radioLeadAcid, radioLithium, textAverageHours, textAveragePowerConsumption,
          textBatteryType, textCalculatorInfo, textCalculatorSubtitle, textDailyPowerConsumption,
          textExtraHours, textHoursOfOperation, textLoad, textMinimumBatteryCapacity,
          textMinimumSizeNeeded, textNoteBatteryDerating, textNoteSolarDerating, textResults,
          viewResults);
    }
    // getResourceName turns the numeric id back into its package:type/entry form for the message;
    // this local variable merely shares its name with the block label, since Java keeps labels and
    // variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
