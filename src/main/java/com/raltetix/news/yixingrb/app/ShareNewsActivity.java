/*
 * Editable share text prefilled from the NEWS_CONTENTS and NEWS_ADDRESS extras. The send button
 * hands whatever is in the box to the system share chooser as text/plain and closes this screen.
 */
package com.raltetix.news.yixingrb.app;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.raltetix.news.yixingrb.R;

/** 分享到微博的编辑界面，发送交给系统的分享 */
public class ShareNewsActivity extends Activity {
	private EditText mContent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_sharenews);
		mContent = (EditText) findViewById(R.id.share_content);
		// A missing extra becomes the text "null" through string concatenation.
		mContent.setText(getIntent().getStringExtra("NEWS_CONTENTS") + " " + getIntent().getStringExtra("NEWS_ADDRESS"));
		findViewById(R.id.share_send).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_SEND);
				intent.setType("text/plain");
				intent.putExtra(Intent.EXTRA_TEXT, mContent.getText().toString());
				startActivity(Intent.createChooser(intent, null));
				// finish runs right after startActivity, so this editor is gone when the user
				// returns from the chooser.
				finish();
			}
		});
	}
}
