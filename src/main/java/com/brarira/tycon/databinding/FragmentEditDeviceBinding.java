/*
 * Holds direct references to every view of the edit-device form, so callers need no id lookups.
 * inflate builds the layout and hands its root to bind. bind finds each required child by id and
 * stops at the first one absent, throwing with that id's resource name. Only when all eleven views
 * are found does it build the binding, whose fields never change afterwards. getRoot returns the
 * ConstraintLayout that a fragment would return as its view.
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

/**
 * Binding for R.layout.fragment_edit_device: the device form, with save and
 * delete.
 */
public final class FragmentEditDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button buttonDelete;

  @NonNull
  public final Button buttonSave;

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
   * Private, so an instance comes only from bind, after every view has been checked for null.
   */
  private FragmentEditDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonDelete, @NonNull Button buttonSave, @NonNull EditText editTextHost,
      @NonNull EditText editTextIp, @NonNull EditText editTextName, @NonNull EditText editTextPort,
      @NonNull ProgressBar progressBar, @NonNull TextView textHost, @NonNull TextView textIp,
      @NonNull TextView textName, @NonNull TextView textPort) {
    this.rootView = rootView;
    this.buttonDelete = buttonDelete;
    this.buttonSave = buttonSave;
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

  /**
   * Narrows ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, because inflating with attach set returns the parent
    // rather than the layout root, and bind would then search and cast the wrong view. parent is
    // still passed so its layout params apply. When attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_edit_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditDeviceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves this block with id still set to the lookup that failed, skipping the return
    // below.
    missingId: {
      id = R.id.button_delete;
      Button buttonDelete = ViewBindings.findChildViewById(rootView, id);
      if (buttonDelete == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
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

      // Throws ClassCastException when the given root is not a ConstraintLayout, so bind accepts
      // only this layout's root.
      return new FragmentEditDeviceBinding((ConstraintLayout) rootView, buttonDelete, buttonSave,
          editTextHost, editTextIp, editTextName, editTextPort, progressBar, textHost, textIp,
          textName, textPort);
    }
    // Reached only through a break. The failing id becomes its resource name for the message, in
    // package:type/entry form such as com.brarira.tycon:id/progress_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
