/*
 * Gives typed access to the views of the fragment_add_device_manually layout: one button, four
 * text inputs, four labels and a progress bar under a ConstraintLayout root. A caller uses inflate
 * to create the layout, or bind on an already inflated root, and then reads the public fields.
 * bind checks ten child IDs in a fixed order and throws on the first one missing, so no instance
 * carries a null field. The fields are final and point at one inflated tree, so a fresh binding is
 * needed each time the layout is inflated again.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

public final class FragmentAddDeviceManuallyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonAdd;

  @NonNull
  public final EditText editTextHost;

  @NonNull
  public final EditText editTextIp;

  @NonNull
  public final EditText editTextName;

  @NonNull
  public final EditText editTextPort;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textHost;

  @NonNull
  public final TextView textIp;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textPort;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private FragmentAddDeviceManuallyBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonAdd, @NonNull EditText editTextHost, @NonNull EditText editTextIp,
      @NonNull EditText editTextName, @NonNull EditText editTextPort,
      @NonNull ProgressBar progressBar, @NonNull TextView textHost, @NonNull TextView textIp,
      @NonNull TextView textName, @NonNull TextView textPort) {
    this.rootView = rootView;
    this.buttonAdd = buttonAdd;
    this.editTextHost = editTextHost;
    this.editTextIp = editTextIp;
    this.editTextName = editTextName;
    this.editTextPort = editTextPort;
    this.progressBar = progressBar;
    this.textHost = textHost;
    this.textIp = textIp;
    this.textName = textName;
    this.textPort = textPort;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes are dropped; use the three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddDeviceManuallyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attachment is handled separately below so the
    // same root reaches bind in both cases.
    View root = inflater.inflate(R.layout.fragment_add_device_manually, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddDeviceManuallyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips the constructor and falls through to the throw, with id
    // still holding the ID that failed; for example, if edit_text_ip is absent, button_add and
    // edit_text_host pass, id is set to edit_text_ip, and the message names that ID while later
    // IDs go unchecked.
    missingId: {
      id = R.id.button_add;
      Button buttonAdd = ViewBindings.findChildViewById(rootView, id);
      if (buttonAdd == null) {
        break missingId;
      }

      id = R.id.edit_text_host;
      EditText editTextHost = ViewBindings.findChildViewById(rootView, id);
      if (editTextHost == null) {
        break missingId;
      }

      id = R.id.edit_text_ip;
      EditText editTextIp = ViewBindings.findChildViewById(rootView, id);
      if (editTextIp == null) {
        break missingId;
      }

      id = R.id.edit_text_name;
      EditText editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.edit_text_port;
      EditText editTextPort = ViewBindings.findChildViewById(rootView, id);
      if (editTextPort == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_host;
      TextView textHost = ViewBindings.findChildViewById(rootView, id);
      if (textHost == null) {
        break missingId;
      }

      id = R.id.text_ip;
      TextView textIp = ViewBindings.findChildViewById(rootView, id);
      if (textIp == null) {
        break missingId;
      }

      id = R.id.text_name;
      TextView textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      id = R.id.text_port;
      TextView textPort = ViewBindings.findChildViewById(rootView, id);
      if (textPort == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; it is reached
      // only after all ten lookups succeed.
      return new FragmentAddDeviceManuallyBinding((ConstraintLayout) rootView, buttonAdd,
          editTextHost, editTextIp, editTextName, editTextPort, progressBar, textHost, textIp,
          textName, textPort);
    }
    // getResourceName turns the numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
