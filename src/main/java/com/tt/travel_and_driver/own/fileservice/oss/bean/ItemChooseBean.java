/*
 * Pairs a numeric id with a display name for an item list in a circle dialog.
 */
package com.tt.travel_and_driver.own.fileservice.oss.bean;

import androidx.annotation.Keep;

import com.mylhyl.circledialog.callback.CircleItemLabel;

/**
 * One row of a bottom choice dialog: an id the caller matches on and the name shown.
 */
@Keep
public class ItemChooseBean implements CircleItemLabel {

	private int id;
	private String name;

	public ItemChooseBean(int id, String name) {
		this.id = id;
		this.name = name;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	/**
	 * The dialog library reads this label, so the row shows the name while the id stays hidden for
	 * matching.
	 */
	@Override
	public String getItemLabel() {
		return name;
	}
}
