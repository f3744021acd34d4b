/*
 * Binds the views of the main_activity_for_file_picker layout to typed fields so callers can use
 * them without repeated lookups. Callers get an instance from one of the inflate overloads, which
 * inflate the layout and pass its root to bind, or by calling bind on a view that was already
 * inflated. bind resolves each required child by resource ID and fails fast with a
 * NullPointerException naming the first ID it cannot find. The result is immutable: every field is
 * final and set once by the private constructor, which only bind calls.
 */
package me.renranex.filepicker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.renranex.filepicker.R;
import me.renranex.filepicker.widget.RecyclerViewFilePicker;

@SuppressWarnings("all")
public final class MainActivityForFilePickerBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind requires the inflated root to be a
   * ConstraintLayout and casts it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirmFilePicker;

  @NonNull
  public final ImageButton btnGoBackFilePicker;

  @NonNull
  public final Button btnSelectedAllFilePicker;

  @NonNull
  public final Button buttonSave;

  @NonNull
  public final Button buttonShare;

  /**
   * This is the root view itself, not a separate child: bind assigns it from the cast rootView, so
   * it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clFileBrowserFilePicker;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final RelativeLayout llToolBarFilePicker;

  @NonNull
  public final RecyclerViewFilePicker rvListFilePicker;

  @NonNull
  public final RecyclerView rvNavFilePicker;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvToolbarTitleFilePicker;

  private MainActivityForFilePickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirmFilePicker, @NonNull ImageButton btnGoBackFilePicker,
      @NonNull Button btnSelectedAllFilePicker, @NonNull Button buttonSave,
      @NonNull Button buttonShare, @NonNull ConstraintLayout clFileBrowserFilePicker,
      @NonNull LinearLayout layoutControl, @NonNull RelativeLayout llToolBarFilePicker,
      @NonNull RecyclerViewFilePicker rvListFilePicker, @NonNull RecyclerView rvNavFilePicker,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView tvToolbarTitleFilePicker) {
    this.rootView = rootView;
    this.btnConfirmFilePicker = btnConfirmFilePicker;
    this.btnGoBackFilePicker = btnGoBackFilePicker;
    this.btnSelectedAllFilePicker = btnSelectedAllFilePicker;
    this.buttonSave = buttonSave;
    this.buttonShare = buttonShare;
    this.clFileBrowserFilePicker = clFileBrowserFilePicker;
    this.layoutControl = layoutControl;
    this.llToolBarFilePicker = llToolBarFilePicker;
    this.rvListFilePicker = rvListFilePicker;
    this.rvNavFilePicker = rvNavFilePicker;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvToolbarTitleFilePicker = tvToolbarTitleFilePicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters from the root XML element are not resolved
   * against any container.
   */
  @NonNull
  public static MainActivityForFilePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToParent false, and the view is added manually
   * afterwards. That way the returned root is always the layout's own root and never the parent,
   * which bind needs in order to search the right subtree. When attachToParent is true, parent
   * must be non-null or addView throws.
   */
  @NonNull
  public static MainActivityForFilePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_activity_for_file_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by ID in a fixed order and builds the binding only if all of them
   * are found. The shared id variable always holds the ID of the last lookup, so after any break
   * it names the view that was missing. For example, if button_save is absent, the loop breaks
   * with id equal to R.id.button_save, and the message ends with that resource's name.
   */
  @NonNull
  public static MainActivityForFilePickerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every failed lookup jump to the single error path below without
    // repeating the exception code.
    missingId: {
      id = R.id.btn_confirm_file_picker;
      Button btnConfirmFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirmFilePicker == null) {
        break missingId;
      }

      id = R.id.btn_go_back_file_picker;
      ImageButton btnGoBackFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnGoBackFilePicker == null) {
        break missingId;
      }

      id = R.id.btn_selected_all_file_picker;
      Button btnSelectedAllFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectedAllFilePicker == null) {
        break missingId;
      }

      id = R.id.button_save;
      Button buttonSave = ViewBindings.findChildViewById(rootView, id);
      if (buttonSave == null) {
        break missingId;
      }

      id = R.id.button_share;
      Button buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      // There is no lookup here because this binding is the root itself. If the root is not a
      // ConstraintLayout, this cast throws ClassCastException instead of the missing-ID error.
      ConstraintLayout clFileBrowserFilePicker = (ConstraintLayout) rootView;

      id = R.id.layout_control;
      LinearLayout layoutControl = ViewBindings.findChildViewById(rootView, id);
      if (layoutControl == null) {
        break missingId;
      }

      id = R.id.ll_tool_bar_file_picker;
      RelativeLayout llToolBarFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (llToolBarFilePicker == null) {
        break missingId;
      }

      id = R.id.rv_list_file_picker;
      RecyclerViewFilePicker rvListFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvListFilePicker == null) {
        break missingId;
      }

      id = R.id.rv_nav_file_picker;
      RecyclerView rvNavFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (rvNavFilePicker == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_toolbar_title_file_picker;
      TextView tvToolbarTitleFilePicker = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitleFilePicker == null) {
        break missingId;
      }

      // This line is reached only when every lookup returned non-null, which is how the @NonNull
      // contract on the fields is kept.
      return new MainActivityForFilePickerBinding((ConstraintLayout) rootView,
          btnConfirmFilePicker, btnGoBackFilePicker, btnSelectedAllFilePicker, buttonSave,
          buttonShare, clFileBrowserFilePicker, layoutControl, llToolBarFilePicker,
          rvListFilePicker, rvNavFilePicker, swipeRefreshLayout, tvToolbarTitleFilePicker);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the error shows a
    // readable ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
