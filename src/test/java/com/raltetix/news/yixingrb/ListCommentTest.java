/*
 * Checks that the comment screen hosts one of two list activities as its current tab and that each
 * lists the article's single comment. The top buttons switch the tab and move the white text
 * highlight, and the back button finishes the screen.
 */
package com.raltetix.news.yixingrb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.ListActivity;
import android.content.Intent;
import android.widget.Button;

import com.raltetix.news.yixingrb.app.FreshCommentList;
import com.raltetix.news.yixingrb.app.ListComment;
import com.raltetix.news.yixingrb.app.ZuiXingComment;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ListCommentTest extends AppTestCase {

	private static ListActivity waitForList(ListComment screen) throws InterruptedException {
		// The list runs inside the screen's LocalActivityManager and gets its adapter only after
		// the comments load, so the wait polls for that adapter.
		ListActivity list = (ListActivity) screen.getLocalActivityManager().getCurrentActivity();
		waitFor(() -> list.getListAdapter() != null);
		assertEquals(1, list.getListAdapter().getCount());
		assertEquals("reader：好消息！", list.getListAdapter().getItem(0).toString());
		return list;
	}

	@Test
	public void bothTabsListTheArticlesCommentsAndTheTopButtonsSwitchThem() throws Exception {
		ListComment screen = Robolectric.buildActivity(ListComment.class, new Intent().putExtra("Id", 1)).setup().get();
		assertTrue(waitForList(screen) instanceof FreshCommentList);
		// 0xffffffff is opaque white, the selected button's text colour; the other button turns
		// orange.
		assertEquals(0xffffffff, ((Button) screen.findViewById(R.id.first_item)).getCurrentTextColor());

		screen.findViewById(R.id.second_item).performClick();
		assertTrue(waitForList(screen) instanceof ZuiXingComment);
		assertEquals(0xffffffff, ((Button) screen.findViewById(R.id.second_item)).getCurrentTextColor());
		assertEquals(screen.getColor(R.color.orange), ((Button) screen.findViewById(R.id.first_item)).getCurrentTextColor());

		screen.findViewById(R.id.co_mylog).performClick();
		assertTrue(screen.isFinishing());
	}
}
