/*
 * Runs the splash screen. On a worker thread it checks the server's last category update time and
 * downloads the categories into the local database when needed. It then fetches a splash article
 * on the UI thread. If that article has an image, the image, title and description show for three
 * seconds before the main tab screen opens; otherwise the main screen opens at once. savedUptime,
 * read from the "PrefsFile" preferences, and serverUptime are shared by the worker and
 * getClassifyList to decide which time is stored for the next launch. A push launch also opens the
 * pushed article on top of the main screen.
 */
package com.raltetix.news.yixingrb.app;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.raltetix.news.yixingrb.R;
import com.raltetix.news.yixingrb.common.Settings;
import com.raltetix.news.yixingrb.data.Article;
import com.raltetix.news.yixingrb.data.ClassifyInfo;
import com.raltetix.news.yixingrb.data.ClassifyList;
import com.raltetix.news.yixingrb.data.ClassifyRelation;
import com.raltetix.news.yixingrb.db.dao.ClassifyDao;
import com.raltetix.news.yixingrb.db.dao.ClassifyRelationDao;
import com.raltetix.news.yixingrb.net.data.ClassifyParam;
import com.raltetix.news.yixingrb.net.data.GetTouchNewsParam;
import com.raltetix.news.yixingrb.newparam.UpdateDateJson;
import com.raltetix.news.yixingrb.newparam.UpdateDateParam;
import com.raltetix.news.yixingrb.page.TransactionMainTabAct;
import com.raltetix.news.yixingrb.util.CacheImageLoader;
import com.raltetix.news.yixingrb.util.ImageLoader;
import com.igexin.sdk.PushManager;
import com.totyu.lib.communication.http.JSONAccessor;

import java.net.URL;
import java.sql.SQLException;
import java.util.Timer;
import java.util.TimerTask;

public class LoadingActivity extends BaseActivity {
    
    public static final String TAG = "LoadingActivity";
    
    private Article mArticle;
    
    private TextView mTitle;
    private TextView mDetails;
    private ImageView mImageView;
    private ImageView mContentBgImage;
    private ImageView mSplashLogoImage;
    private ImageView mSplashIcoImage;
    
    private Timer mTimer;
    private RelativeLayout contentLayout;
    private CacheImageLoader mCacheImageLoader;

    private SharedPreferences settings;
    private int savedUptime;
    private int serverUptime;
    private boolean isPush;

    private ClassifyDao classifyDao;
    private ClassifyRelationDao classifyRelationDao;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.loadnews_layout);
        findViews();

        mApplication.stepMain = true;

        mCacheImageLoader = new CacheImageLoader(this);

        PushManager.getInstance().turnOnPush(getApplicationContext());
        // Only a push launch carries an article; mArticle stays null otherwise and is read only
        // when isPush is true.
        isPush = getIntent().getBooleanExtra("INTENT_ISPUSH", false);
        if (isPush) {
            mArticle = (Article) getIntent().getSerializableExtra("NEWS_DATA_LIST");
        }

        settings = getSharedPreferences("PrefsFile", MODE_PRIVATE);
        // 0 means no update time has been stored yet, which forces a category download.
        savedUptime = settings.getInt("uptime", 0);

        // The network calls in LoadClassifyTask run off the main thread, and the news fetch is
        // started only after they finish.
        new Thread(new LoadClassifyTask()).start();
    }

    private class LoadClassifyTask implements Runnable {

        @Override
        public void run() {
            JSONAccessor access = new JSONAccessor(LoadingActivity.this, 2);
            UpdateDateParam dateParam = new UpdateDateParam();
            dateParam.setNewspaperIdx(Integer.parseInt(Settings.NID));
            dateParam.setType(4);
            UpdateDateJson dateJson = access.execute("http://cms.example/api/Article/GetClassifyLastUpdateDate", dateParam, UpdateDateJson.class);

            // 如果能获取到更新时间，则判断与本地保存的时间是否相等，如果相等则不更新，否则更新时间字段并下载分类。
            // 如果获取不到更新时间且本地没有保存过时间，则直接下载分类。
            if (dateJson != null) {
                // Example: saved 0 and server 120 downloads and stores 120; saved 120 and server
                // 120 skips the download and stores 120 again; saved 100 and server 120 downloads.
                // If the download returns nothing, getClassifyList resets serverUptime to
                // savedUptime, so the stored time does not advance.
                serverUptime = dateJson.getTimeStamp();
                if (savedUptime != 0) {
                    if (savedUptime != serverUptime) {
                        getClassifyList();
                    }
                } else {
                    getClassifyList();
                }
            } else {
                // Without a server time, serverUptime keeps its field value, so the value written
                // below is 0 in this branch and also when a time was saved before, e.g. saved 120
                // writes 0 and the next launch downloads again.
                if (savedUptime == 0) {
                    getClassifyList();
                    serverUptime = 0;
                }
            }
            
            // SharedPreferences本地文件缓存最新时间字段
            SharedPreferences.Editor editor = settings.edit();
            editor.putInt("uptime", serverUptime);
            editor.commit();

            // 下载完分类，在 UI 线程执行下载最新新闻
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // AsyncTask has to be started on the UI thread, so the news fetch is posted
                    // there after the categories are handled.
                    new LoadingNewsTaskNew().execute();
                }
            });
        }
    }

    private void findViews() {
        mTitle = (TextView) findViewById(R.id.mtitle);
        mDetails = (TextView) findViewById(R.id.mdetail);
        mImageView = (ImageView) findViewById(R.id.mimageView);
        mContentBgImage = (ImageView) findViewById(R.id.loadnews_image);
        mSplashLogoImage = (ImageView) findViewById(R.id.splash_logo_image);
        mSplashIcoImage = (ImageView) findViewById(R.id.splash_ico_image);
        contentLayout = (RelativeLayout) findViewById(R.id.loadnews_content);
    }

    private class LoadingNewsTaskNew extends AsyncTask<URL, Void, Article> {

        @Override
        protected Article doInBackground(URL... params) {
            JSONAccessor accessor = new JSONAccessor(LoadingActivity.this, 2);
            GetTouchNewsParam param = new GetTouchNewsParam();
            param.setNid(Settings.NID);
            return accessor.execute("http://cms.example/api/Article/TouchNews", param, Article.class);
        }
        
        protected void onPostExecute(Article result) {
            // Only a non-empty image URL leads to the timed splash; a null result or an empty
            // image skips straight to the main screen.
            if (result != null && result.getImgSrc() != null && result.getImgSrc().length() > 0) {
                mCacheImageLoader.loadImage(result.getImgSrc(), mImageView, false, new ImageLoader.OnLoadListener() {
                    @Override
                    public void onLoad(Bitmap bitmap, View targetView) {
                        ImageView imageView = (ImageView) targetView;
                        // 显示启动图片
                        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                        imageView.setImageBitmap(bitmap);
                        imageView.setVisibility(View.VISIBLE);
                        // Once the downloaded picture is shown, the default logo and icon are
                        // hidden.
                        mSplashLogoImage.setVisibility(View.GONE);
                        mSplashIcoImage.setVisibility(View.GONE);
                    }
                });

                mTitle.setText(result.getTitle());
                mDetails.setText(result.getDescription());
                // The text block shows when either the title or the description has text.
                if(result.getTitle().length()>0||result.getDescription().length()>0){
                    contentLayout.setVisibility(View.VISIBLE);
                }else{
                    contentLayout.setVisibility(View.GONE);
                }

                mTimer = new Timer();
                // The timer fires once after 3000 ms on the Timer's own thread and then opens the
                // main screen.
                mTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        gotoMainActivity();
                    }
                }, 3000L);
            } else {
                // 无法获取启动图片信息直接跳过
                gotoMainActivity();
            }
        }
        
    }

    /**
     * Opens WebNewsActivity for the pushed article with an empty column name, column id 0 and
     * module id -1.
     */
    private void gotoNextActivity(Context _context, Article _article) {
        Intent intent = new Intent(this, WebNewsActivity.class);
        intent.putExtra("INTENT_COLUMN_NAME", "");
        intent.putExtra("INTENT_COLUMN_ID", 0L);
        intent.putExtra("EXTRA_MODULE_ID", -1);
        Bundle bundle = new Bundle();
        bundle.putSerializable("NEWS_DATA_LIST", _article);
        intent.putExtras(bundle);
        startActivityForResult(intent, 0);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops a pending jump to the main screen if this activity is destroyed before
        // the three seconds pass.
        if (mTimer != null) {
            mTimer.cancel();
        }
        super.onDestroy();
    }

    private void gotoMainActivity() {
        // The main screen is started first and the pushed article after it, so the article sits on
        // top of the main screen; finish then removes the splash from the stack.
        Intent intent = new Intent(this, TransactionMainTabAct.class);
        intent.putExtra("INTENT_CHECK_UPDATE", true);
        startActivity(intent);
        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        if (isPush) {
            gotoNextActivity(this, mArticle);
            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
        finish();
    }

    // 获取分栏
    public void getClassifyList() {

        JSONAccessor accessor = new JSONAccessor(this, 2);
        ClassifyParam param = new ClassifyParam();
        param.setNid(Settings.NID);
        param.setTypeId("4");

        ClassifyList result = accessor.execute("http://cms.example/api/Article/Classify", param, ClassifyList.class);

        // 防止先执行清空了数据，如果无法获取到服务器数据数据，将无法显示该等分类隧道上的数据，于是做此判断
        if (result != null && result.size() > 0) {

            // The DAOs are kept in fields because insertOrUpdate uses them. Relations of type 4
            // are deleted before the new ones are inserted. An exception from either step is only
            // printed, and serverUptime keeps the server value.
            try {
                classifyDao = new ClassifyDao(getHelper());
                classifyRelationDao = new ClassifyRelationDao(getHelper());

                // 将新获取的数据插入数据库
                try {
                    // 在更新分类前，先删除原有的分类关系
                    classifyRelationDao.delete(4L);
                    insertOrUpdate(result);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (SQLException e) {
                e.printStackTrace();
            }

        } else {
            // 未获取到分类，保留原来的更新时间，下次启动再下载
            serverUptime = savedUptime;
        }

    }

    /**
     * Each category is created or updated as its own record, and a new relation of type 4 is
     * created for it with -1 as the third value; the first SQLException stops the loop, and rows
     * written before it stay in place.
     */
    private void insertOrUpdate(final ClassifyList result) throws SQLException {
        for (ClassifyInfo classifyInfo : result) {
            classifyDao.createOrUpdate(classifyInfo);
            classifyRelationDao.create(new ClassifyRelation(classifyInfo, 4L, -1L));
        }
    }

}
