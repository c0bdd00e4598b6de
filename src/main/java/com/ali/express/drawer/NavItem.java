package com.ali.express.drawer;

/** One drawer row: a section header, or an item that opens its fragment with its data. */
public class NavItem {

	/**
	 * Only SECTION rows get special handling: they are disabled and open nothing; ITEM and EXTRA
	 * both open mFragment.
	 */
	public static final int SECTION = 0;
	public static final int ITEM = 1;
	public static final int EXTRA = 2;

	public String mText;
	public int mDrawable;
	public int mType;
	public Class<?> mFragment;
	public String[] mData;

	public NavItem(String text, int type) {
		this(text, 0, type, null, null);
	}

	public NavItem(String text, int drawable, int type, Class<?> fragment, String[] data) {
		mText = text;
		mDrawable = drawable;
		mType = type;
		mFragment = fragment;
		mData = data;
	}
}
