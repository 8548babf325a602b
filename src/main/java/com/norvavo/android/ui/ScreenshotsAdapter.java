package com.norvavo.android.ui;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norvavo.android.R;
import com.norvavo.android.inject.DaggerInjector;
import com.norvavo.android.model.ImageAttachmentModel;
import com.norvavo.android.ui.operations.AddAttachmentOperations;
import com.norvavo.android.ui.operations.EditAttachmentOperations;
import com.norvavo.android.ui.widget.ScreenshotElementView;

import java.util.List;

/**
 * A simple adapter which acts as a grid view provider.
 *
 * The grid will be populated with ImageAttachmentModel's and press to 'add new screenshot' item
 */
@SuppressLint("ViewHolder")
public class ScreenshotsAdapter implements View.OnClickListener {

	AddAttachmentOperations operations;
	LayoutInflater inflater;
	List<ImageAttachmentModel> items;
	boolean showAddButton;
	private EditAttachmentOperations editAttachmentOperations;

	/**
	 * Constructor for ScreenshotsAdapter class.
	 *
	 * @param editAttachmentOperations reference for editAttachmentOperations
	 * @param operations               reference for AddAttachmentOperations
	 * @param items                    reference for items (arrayList of ImageAttachmentModel)
	 * @param showAddButton            boolean True: Ability to add/take screenshots
	 */
	public ScreenshotsAdapter(EditAttachmentOperations editAttachmentOperations, AddAttachmentOperations operations, List<ImageAttachmentModel> items, boolean showAddButton) {
		this.editAttachmentOperations = editAttachmentOperations;
		this.operations = operations;
		this.items = items;
		this.showAddButton = showAddButton;

		// Requires the injector to be ready when the adapter is constructed.
		inflater = DaggerInjector.get().getLayoutInflater();
	}

	boolean showAddButton() {
		return showAddButton;
	}

	public int getCount() {
		// The add button takes one extra slot, so 3 attachments with the button gives a count of
		// 4.
		return items.size() + (showAddButton() ? 1 : 0);
	}

	public View getView(int position, ViewGroup parent) {
		// When shown, the add button always sits at position 0, ahead of every attachment.
		if (showAddButton() && position == 0) {
			View view = inflater.inflate(R.layout.applause_problem_add_screenshot, parent, false);
			// The adapter itself handles clicks and forwards them to onAddButtonClicked.
			view.setOnClickListener(this);
			return view;
		}
		// Shifts the index past the button slot, so position 1 maps to items[0].
		position = (showAddButton()) ? position - 1 : position;
		// A new view is inflated on every call, because no recycled view is passed in.
		ScreenshotElementView view = (ScreenshotElementView) inflater.inflate(R.layout.applause_screenshot_element, parent, false);
		view.setAttachment(items.get(position));
		view.setReportOperations(editAttachmentOperations);
		return view;
	}

	/**
	 * Calls onAddButtonClicked in order to act as OnClickListener.
	 * @param v corresponding View
	 */
	@Override
	public void onClick(View v) {
		operations.onAddButtonClicked();
	}
}
