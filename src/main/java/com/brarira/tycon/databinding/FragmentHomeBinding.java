/*
 * Gives typed access to the home screen's device list and its empty-list text. inflate inflates
 * the layout detached and passes its root to bind. bind looks up both children by id and throws,
 * naming the first missing id, before any binding exists.
 */
package com.brarira.tycon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.brarira.tycon.R;

/**
 * Binding for R.layout.fragment_home: the saved devices list and the text shown when it is empty.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textNoDevicesFound;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView textNoDevicesFound) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.textNoDevicesFound = textNoDevicesFound;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is not attached here even when asked, since attaching inside the inflater would
    // return parent instead of this layout's root.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both views are absent the error names recycler_view.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_no_devices_found;
      TextView textNoDevicesFound = ViewBindings.findChildViewById(rootView, id);
      if (textNoDevicesFound == null) {
        break missingId;
      }

      // The cast assumes bind was given this layout's root; any other root type throws
      // ClassCastException.
      return new FragmentHomeBinding((ConstraintLayout) rootView, recyclerView, textNoDevicesFound);
    }
    // Reachable only via a break, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
