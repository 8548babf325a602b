/*
 * Adapts a list of TestCycle objects for a list view. Each row is a TestCycleAdapterRow that is
 * inflated once and then reused when the list view passes a recycled view back.
 */
package com.norvavo.android.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.norvavo.android.R;
import com.norvavo.android.session.TestCycle;

import java.util.List;

public class TestCycleListAdapter extends BaseAdapter {

	private final LayoutInflater layoutInflater;
	/**
	 * The constructor stores the caller's list reference as is, so later changes to that list show
	 * up once the view refreshes.
	 */
	private List<TestCycle> cycles;

	public TestCycleListAdapter(Context context, List<TestCycle> cycles) {
		layoutInflater = LayoutInflater.from(context);
		this.cycles = cycles;
	}

	@Override
	public int getCount() {
		return cycles.size();
	}

	@Override
	public Object getItem(int i) {
		return cycles.get(i);
	}

	@Override
	public long getItemId(int i) {
		// Uses each cycle's own id as the row id.
		return cycles.get(i).getId();
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		TestCycleAdapterRow testCycleRowView;
		if (view == null) {
			// The layout root must be a TestCycleAdapterRow or the cast fails. attachToRoot is
			// false because the list view adds the row itself.
			testCycleRowView = (TestCycleAdapterRow) layoutInflater.inflate(R.layout.applause_testcycle, viewGroup, false);
		} else {
			testCycleRowView = (TestCycleAdapterRow) view;
		}
		testCycleRowView.setTestCycle(cycles.get(i));
		return testCycleRowView;
	}

}
