/*
 * Builds the drawer entries in the order they are added: nineteen NavItem.ITEM entries that each
 * open WebviewFragment with a one-element String array holding one address, then a SECTION header
 * and two EXTRA entries for FavFragment and SettingsFragment with null arguments. Every ITEM
 * shares the ic_details icon, so the entries differ only by title and address. The static final
 * booleans are compile-time constants that this file itself never reads.
 */
package com.ali.express;

import com.ali.express.drawer.NavItem;
import com.ali.express.fav.ui.FavFragment;
import com.ali.express.providers.web.WebviewFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Because these flags are static final boolean literals, Java inlines their values into any class
 * that reads them, so changing one needs those classes recompiled as well.
 */
public class Config {

    public static final boolean USE_NEW_DRAWER = true;

	public static final boolean ADMOB_YOUTUBE = false;
	public static final boolean USE_WP_FRIENDLY = true;

	public static final boolean OPEN_INLINE_EXTERNAL = false;
	public static final boolean OPEN_EXPLICIT_EXTERNAL = true;
	public static final boolean PLAY_EXTERNAL = false;

	/**
	 * Creates a fresh ArrayList on every call, so a caller can add, remove or reorder entries
	 * without affecting the list another call returns.
	 */
	public static List<NavItem> configuration(){
		List<NavItem> mDrawerItems = new ArrayList<NavItem>();

        // The third constructor argument sets the entry kind; every entry before the section uses
        // NavItem.ITEM with the same fragment class, so only the title and the address in the
        // array change from one entry to the next.
        mDrawerItems.add(new NavItem("ALiExpress", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cWxxBqvw"}));


        mDrawerItems.add(new NavItem("Настройка Профиля|Валюты", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://buyeasy.by/redirect/cpa/o/pue13kxee8k8v104zc0njrhqq6ygngg4/"}));

		mDrawerItems.add(new NavItem("Категории", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, 
				new String[]{"https://buyeasy.by/redirect/cpa/o/pudg0ibxc1dpr5z9jpz9n7fxrvafxvq8/"}));

        mDrawerItems.add(new NavItem("Большие Скидки", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cE9XhZuM"}));

        mDrawerItems.add(new NavItem("Горящие товары", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cYWMfE52"}));

		mDrawerItems.add(new NavItem("Вам понравится", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
				new String[]{"http://s.click.aliexpress.com/e/bKbKJQnI"}));

        mDrawerItems.add(new NavItem("Apple iPhone", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/c6YunMWM"}));

		mDrawerItems.add(new NavItem("Смартфоны поиск", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, 
				new String[]{"http://s.click.aliexpress.com/e/cYrDPOCu"}));

		mDrawerItems.add(new NavItem("Ноутбуки", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, 
				new String[]{"https://buyeasy.by/redirect/cpa/o/pudgzmuhnz2umhx7ycqc24mc63kjxab2/"}));

        // Titles made only of asterisks reuse the address of the earlier Большие Скидки entry; the
        // list keeps each such repeat as its own item.
        mDrawerItems.add(new NavItem("***** ***** *****", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cE9XhZuM"}));

		mDrawerItems.add(new NavItem("Мои Заказы", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class, 
				new String[]{"https://buyeasy.by/redirect/cpa/o/pue1qq4lkl15i7qo3mwtw927mtfxonoy/"}));

        mDrawerItems.add(new NavItem("***** ***** *****", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cE9XhZuM"}));

        mDrawerItems.add(new NavItem("Почта России", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://www.pochta.ru/tracking"}));

        mDrawerItems.add(new NavItem("Где посылка на 17track", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://www.17track.net/ru"}));


        mDrawerItems.add(new NavItem("Где Посылка", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://gdeposylka.ru/china/aliexpress"}));


        mDrawerItems.add(new NavItem("Отслеживание посылки на track24", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://track24.ru/service/cnpost/tracking/"}));


        mDrawerItems.add(new NavItem("***** ***** *****", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"http://s.click.aliexpress.com/e/cE9XhZuM"}));


        mDrawerItems.add(new NavItem("Поиск Яндекс", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://yandex.ru"}));

        mDrawerItems.add(new NavItem("Поиск Google", R.drawable.ic_details, NavItem.ITEM, WebviewFragment.class,
                new String[]{"https://www.google.ru/"}));


		 // The two-argument constructor gives the section only a title and a kind, with no icon,
		 // fragment class or arguments; the EXTRA entries added after it follow it in the list.
		 mDrawerItems.add(new NavItem("Установки", NavItem.SECTION));
		 // Passing null instead of a String array means FavFragment gets no address arguments,
		 // unlike the ITEM entries above.
		 mDrawerItems.add(new NavItem("Закладки", R.drawable.ic_action_favorite, NavItem.EXTRA, FavFragment.class, null));
		 mDrawerItems.add(new NavItem("Настройки", R.drawable.ic_action_settings, NavItem.EXTRA, SettingsFragment.class, null));

		return mDrawerItems;
	}
}
