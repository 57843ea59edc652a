/*
 * Runs the app's main screen for the mantra chosen in AppPreferences, picked from
 * MantraConstants.allMantra by its saved index. onCreate builds the pager, starts a timed
 * background slideshow, slides the decorative images in and reacts to taps on them with sounds and
 * animations. A worker thread highlights the current lyric word and sleeps between words using the
 * mantra's per-word delays, and it posts every view change back to the UI thread. hindiFullText,
 * englishFullText, the two line lists and the lyric TextViews must be set before
 * startLyricsAnimation runs. onDestroy flips the stop flags read by the slideshow runnable, the
 * lyric thread and the lamp task.
 */
package com.brivofen.allmantra;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

/**
 * Activity that is also the click listener for bell_1, bell_2, shankh and flower, re-attached to
 * each of them after their tap animations end.
 */
@SuppressLint("NewApi")
public class MainActivity extends AppCompatActivity implements View.OnClickListener{

	ViewPager viewPager;
	private final String TAG="MainActivity";
	ViewPagerAdapter viewPagerAdapter;
	Context context;
	RelativeLayout moveableLampLayout;
	ImageView backgroundImage;
	/**
	 * Resource ids of the current mantra's background images, filled once by readMantraBGImages;
	 * entry 0 is shown first.
	 */
	ArrayList<Integer>bgImages=new ArrayList<Integer>();
	/**
	 * Position in bgImages now on screen, advanced cyclically by getBGImageIndex.
	 */
	int currentBGImageIndex;
	private Handler bgImagesHandler=new Handler();
	/**
	 * Posted on bgImagesHandler and reposts itself there after each image switch.
	 */
	private BackgroundImagesRunnable backgroundImagesRunnable=new BackgroundImagesRunnable();
	ImageView bell_1,bell_2;
	ImageView shankh,flower;
	FrameLayout fullonKiMalaLayout;
	/**
	 * Each sound source has its own player so the two bells and the shankh can sound at once; each
	 * player is reset and reused on every tap and released in onDestroy.
	 */
	MediaPlayer bell1MP=new MediaPlayer();
	MediaPlayer bell2MP=new MediaPlayer();
	MediaPlayer shankhMP=new MediaPlayer();
	AnimationDrawable lampFlameAnimation;
	/**
	 * Milliseconds for one full circuit of LampAnimation, repeated without end.
	 */
	private final int LAMP_CIRCLE_COMPLETE_TIME=5000;
	ImageView moveableLampFlame;
	protected static final String ApiKey = "YOUR_API_KEY";
	protected static final String ApiSecret = "YOUR_API_SECRET";
	protected static final String GCM_SENDER_ID="YOUR_GCM_SENDER_ID";
	protected static final int ApiID=3;
	PagerTabStrip pagerTabStrip;
	MantraInfo currentSelectedMantra;
	/**
	 * Index into MantraConstants.allMantra, read from preferences in onCreate.
	 */
	int currentSelectedMantraIndex;
	AppPreferences appPreferences;
	/**
	 * Seconds to wait after each lyric word, index-aligned with the word arrays; setMantraWordTime
	 * replaces this list with the mantra's own list object.
	 */
	protected ArrayList<Double> mantraWordTimeDiff=new ArrayList<Double>();
	StartLampAartiAnimation startLampAartiAnimation;
	/**
	 * isLyricsAnimationStarted both blocks a second lyric thread and stops the running one when
	 * cleared; the lyric thread waits while isMediaPlayerPaused is true.
	 */
	boolean isLyricsAnimationStarted,isMediaPlayerPaused;
	/**
	 * One entry per displayed lyric line; the lyric thread's line index j walks these.
	 */
	ArrayList<String>hindiLyricsArr=new ArrayList<String>();
	ArrayList<String>englishLyricsArr=new ArrayList<String>();
	String hindiFullText;
	/**
	 * Words from splitting the full text on single spaces after newlines become spaces; index i
	 * lines up with mantraWordTimeDiff.
	 */
	String[] hindiLyricsArrFromSpace;
	String englishFullText;
	String[] englishLyricsArrFromSpace;
	TextView homeScreenHindiLyrics,homeScreenEnglishLyrics;
	TextView homeScreenHindiLyricsCounter,homeScreenEnglishLyricsCounter;
	RelativeLayout frameParentLayout;
	AdView mainScreenAdView;
	boolean loadInterstitialAd;
	/**
	 * Pixel size applied only to the highlighted word.
	 */
	int  lyricsTextSize;
	App app;
	boolean isAutoPlayMantra;
	/**
	 * Most recently created instance, used by setRepeatCounterFinished to reach the pager adapter.
	 */
	static MainActivity mainActivity;

	/**
	 * Setup order matters: the mantra and its word timings are resolved before views are bound,
	 * and bgImages must be filled before the first image is shown. Any exception is logged by the
	 * outer catch, and the rest of the setup is skipped, for example when the saved index is
	 * outside allMantra or the mantra has no background images.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		try{

			super.onCreate(savedInstanceState);
			setContentView(R.layout.activity_main);
			context=this;
			mainActivity=this;
			app=(App) getApplicationContext();
			Bundle b=getIntent().getExtras();
			if(b!=null){
				try{
					isAutoPlayMantra=b.getBoolean("IsAutoPlayMantra",false);
				}catch (Exception e){
					
				}
			}

			mantraWordTimeDiff.clear();
			// The static mantra list is built only once per process; later activity instances
			// reuse it.
			if(MantraConstants.allMantra.size()==0){
				new MantraConstants().prepareAllMantra();
			}
			appPreferences=new AppPreferences(context);
			currentSelectedMantraIndex=appPreferences.getCurrentSelectedMantraIndex();
			currentSelectedMantra=MantraConstants.allMantra.get(currentSelectedMantraIndex);
			setMantraWordTime();
			viewPager= (ViewPager) findViewById(R.id.pager);
			moveableLampLayout=(RelativeLayout)findViewById(R.id.moveableLampLayout);
			frameParentLayout=(RelativeLayout)findViewById(R.id.frameParentLayout);
			fullonKiMalaLayout=(FrameLayout)findViewById(R.id.fullonKiMalaLayout);
			backgroundImage=(ImageView)findViewById(R.id.backgroundImage);
			bell_1=(ImageView)findViewById(R.id.bell_1);
			bell_2=(ImageView)findViewById(R.id.bell_2);
			shankh=(ImageView)findViewById(R.id.shankh);
			flower=(ImageView)findViewById(R.id.flower);
			moveableLampFlame=(ImageView)findViewById(R.id.moveableLampFlame);
			pagerTabStrip=(PagerTabStrip)findViewById(R.id.pagerTabStrip);
			mainScreenAdView=(AdView) findViewById(R.id.mainScreenAdView);

			loadInterstitialAd=true;

			viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(),this);
			viewPager.setAdapter(viewPagerAdapter);
			// Opens on the page at index 2, and retains up to four pages on each side so
			// neighbouring fragments are not destroyed while swiping.
			viewPager.setCurrentItem(2);
			viewPager.setOffscreenPageLimit(4);
			changePagerTabStripFont();
			bell_1.setOnClickListener(this);
			bell_2.setOnClickListener(this);
			flower.setOnClickListener(this);
			shankh.setOnClickListener(this);
			moveableLampLayout.setVisibility(View.GONE);

			readMantraBGImages();

			setBackgroundImageMargins();
			Utilities.loadGoogleBannerAds(mainScreenAdView, this);

			showBackgroundImages(bgImages.get(0));
			// Delay is the saved switch count in seconds times 1000, e.g. a count of 5 gives 5000
			// ms before the second image.
			bgImagesHandler.postDelayed(backgroundImagesRunnable, appPreferences.getImageSwitchCount()*1000);
			startAnimation();
			startOngoingNotificationService();
			if(isAutoPlayMantra){
				// Set from the "IsAutoPlayMantra" intent extra; false when the extra is missing.
				playMantra();
			}
			lyricsTextSize=getResources().getDimensionPixelSize(R.dimen.mantra_text_size_in_home_screen);

			showPermissionRequestPopup();

            /*Register App to server*/
			if(!appPreferences.isGCMKeySentToServer()){
				// A token is requested only while preferences say none has been sent yet.
				Utilities.getGCMRegistrationToken(this);
			}
		}catch (Exception e){
			Log.e(TAG, "onCreate(): "+e,e );
		}
	}

	/**
	 * Starts OngoingNotificationService; onBackPressed stops it through Utilities.
	 */
	private void startOngoingNotificationService() {
		try{

			Intent ongoingNotificationService=new Intent(this, OngoingNotificationService.class);
			startService(ongoingNotificationService);

		}catch (Exception e){
			Log.e(TAG, "startOngoingNotificationService(): "+e,e );
		}
	}

	/**
	 * Applies the MANGAL.TTF asset typeface to each TextView child the strip has at call time; a
	 * new Typeface is loaded for each child.
	 */
	private void changePagerTabStripFont() {
		try{

			for(int i=0;i<pagerTabStrip.getChildCount();i++){
				View nextChild=pagerTabStrip.getChildAt(i);
				if(nextChild instanceof TextView){
					TextView textViewToConvert=(TextView)nextChild;
					Typeface face= Typeface.createFromAsset(getAssets(), "MANGAL.TTF");
					textViewToConvert.setTypeface(face);
				}
			}
		}catch (Exception e){
			Log.e(TAG, "changePagerTabStripFont(): "+e,e );
		}
	}


	/**
	 * Assignment shares the mantra's list object, so the earlier clear in onCreate only emptied
	 * the replaced list.
	 */
	private void setMantraWordTime() {
		try{
			mantraWordTimeDiff=currentSelectedMantra.mantraWordTimeDiff;

		}catch (Exception e){
			Log.e(TAG, "setMantraWordTime(): "+e,e );
		}
	}

	/**
	 * Picks the "_ads" margin dimensions when the network is available and the plain ones
	 * otherwise; without existing layout params it falls back to fill-parent params before
	 * applying margins.
	 */
	private void setBackgroundImageMargins() {
		try{

			RelativeLayout.LayoutParams imageLayoutParams=(RelativeLayout.LayoutParams)backgroundImage.getLayoutParams();
			if(imageLayoutParams==null){
				imageLayoutParams=new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
			}

			Resources resource=getResources();

			if(Utilities.isNetworkAvailable(this)){
				int topMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_top_ads);
				int bottomMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_bottom_ads);
				int leftMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_left_ads);
				int rightMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_right_ads);
				imageLayoutParams.setMargins(leftMargin,topMargin,rightMargin, bottomMargin);
			}else{
				int topMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_top);
				int bottomMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_bottom);
				int leftMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_left);
				int rightMargin=resource.getDimensionPixelSize(R.dimen.bg_image_margin_right);
				imageLayoutParams.setMargins(leftMargin,topMargin, rightMargin, bottomMargin);
			}

			backgroundImage.setLayoutParams(imageLayoutParams);


		}catch (Exception e){
			Log.e(TAG, "setBackgroundImageMargins(): "+e,e );
		}
	}



	private void startAnimation() {
		try{
			// One Animation object is shared by two views each, so bell_1 and shankh slide in step
			// from one side and bell_2 and flower from the other.
			Animation rightSwipe= AnimationUtils.loadAnimation(context, R.anim.right_slide);
			Animation leftSwipe= AnimationUtils.loadAnimation(context,R.anim.left_slide);
			bell_1.startAnimation(rightSwipe);
			shankh.startAnimation(rightSwipe);


			bell_2.startAnimation(leftSwipe);
			flower.startAnimation(leftSwipe);

		}catch (Exception e){
			Log.e(TAG, "startAnimation(): "+e,e );
		}
	}

	/**
	 * Waits 1000 ms and then clicks the home fragment's play button; if viewPagerAdapter.home is
	 * still null or of another type, the click throws and is only logged.
	 */
	private void playMantra() {
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				try{
					ViewPagerHomeFragment homeFragment =(ViewPagerHomeFragment) viewPagerAdapter.home;
					homeFragment.playOption.performClick();
				}catch (Exception e){
					Log.e(TAG, "run(): "+e,e );
				}
			}
		}, 1000);
	}

	/**
	 * LampAnimation moves moveableLampLayout around backgroundImage once every 5000 ms, repeating
	 * forever at constant speed; fillAfter keeps the last transformation. The flame view's
	 * background must be an AnimationDrawable or the cast throws and is logged.
	 */
	protected void startLampAnimation() {
		try{
			Animation anim =new LampAnimation(moveableLampLayout, backgroundImage);
			anim.setDuration(LAMP_CIRCLE_COMPLETE_TIME);
			anim.setRepeatCount(Animation.INFINITE);
			anim.setFillEnabled(true);
			anim.setFillAfter(true);
			anim.setInterpolator(new LinearInterpolator());
			moveableLampLayout.startAnimation(anim);
			lampFlameAnimation=(AnimationDrawable) moveableLampFlame.getBackground();
			lampFlameAnimation.start();
		}catch (Exception e){
			Log.e(TAG, "startLampAnimation(): "+e,e );
		}
	}

	/**
	 * Only one branch can match a given id, even though the bell_2 check sits outside the if-else
	 * chain. The flower toggles fullonKiMalaLayout: GONE builds and shows it, VISIBLE empties and
	 * hides it, and INVISIBLE does nothing.
	 */
	@Override
	public void onClick(View v) {
		try{
			int viewID=v.getId();
			if(viewID==R.id.bell_1){
				startBellAnimation(bell_1);
				playBellOrShankhSound(R.raw.bell,bell1MP);
			}else {
				if(viewID==R.id.flower){
					if(fullonKiMalaLayout.getVisibility()==View.GONE){
						fullonKiMalaLayout.setVisibility(View.VISIBLE);
						startShankhOrFlowerAnimation(flower);
						addFullonKiMala();
					}else if(fullonKiMalaLayout.getVisibility()==View.VISIBLE){
						fullonKiMalaLayout.removeAllViews();
						fullonKiMalaLayout.setVisibility(View.GONE);
					}
				}else {
					if(viewID==R.id.shankh){
						startShankhOrFlowerAnimation(shankh);
						playBellOrShankhSound(R.raw.shankhsound, shankhMP);
					}

				}
			}if(viewID==R.id.bell_2){
				startBellAnimation(bell_2);
				playBellOrShankhSound(R.raw.bell, bell2MP);
			}
		}catch (Exception e){
			Log.e(TAG, "onClick(): "+e,e );
		}
	}

	/**
	 * Removes the click listener while the animation runs and restores the activity at its end, so
	 * taps during a swing neither restart it nor replay the sound.
	 */
	private void startBellAnimation(final ImageView imageView) {
		try{
			Animation bellAnimation = AnimationUtils.loadAnimation(this, R.anim.bell_animation);
			bellAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					try{

						imageView.setOnClickListener(null);
					}catch(Exception e){
						Log.e(TAG, "onAnimationStart(): "+e, e);
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					Log.d(TAG, "Animation repeated");
				}

				@Override
				public void onAnimationEnd(Animation animation) {
					try{

						imageView.setOnClickListener(MainActivity.this);
					}catch(Exception e){
						Log.e(TAG, "onAnimationEnd(): "+e, e);
					}
				}
			});
			imageView.startAnimation(bellAnimation);
		}catch (Exception e){
			Log.e(TAG, "startBellAnimation(): "+e,e );
		}
	}


	/**
	 * Same listener removal and restore as the bell, so for flower a repeat tap cannot toggle
	 * fullonKiMalaLayout mid-animation.
	 */
	private void startShankhOrFlowerAnimation(final ImageView imageView) {
		try{

			Animation shankhAnimation = AnimationUtils.loadAnimation(this, R.anim.shankh_and_flower_animation);
			shankhAnimation.setAnimationListener(new Animation.AnimationListener() {

				@Override
				public void onAnimationStart(Animation animation) {
					try{
						
						imageView.setOnClickListener(null);
					}catch(Exception e){
						Log.e(TAG, "onAnimationStart(): "+e, e);
					}
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
					Log.d(TAG, "Animation repeated");
				}

				@Override
				public void onAnimationEnd(Animation animation) {

					try{
						imageView.setOnClickListener(MainActivity.this);
					}catch(Exception e){
						Log.e(TAG, "onAnimationEnd(): "+e, e);
					}
				}
			});
			imageView.startAnimation(shankhAnimation);
		}catch(Exception e){
			Log.e(TAG, "startShankhOrFlowerAnimation(): "+e, e);
		}
	}

	/**
	 * Builds 50 flower images in fullonKiMalaLayout, the first at 0,0; each later flower is placed
	 * at the margins reached so far, and then the margins are stepped for the next one.
	 */
	private void addFullonKiMala() {
		try{

			Resources resources = getResources();
			int flowerWidth=resources.getDimensionPixelSize(R.dimen.flower_mala_width);
			int flowerHeight=resources.getDimensionPixelSize(R.dimen.flower_mala_height);
			ImageView firstFlower = new ImageView(this);
			firstFlower.setImageResource(R.drawable.ic_flower);
			FrameLayout.LayoutParams firstFlowerParams = new FrameLayout.LayoutParams(flowerWidth, flowerHeight);
			int topMargin=0;
			int leftMargin=0;
			firstFlowerParams.leftMargin=leftMargin;
			firstFlowerParams.topMargin=topMargin;
			fullonKiMalaLayout.addView(firstFlower, firstFlowerParams);
			int lastFlowerLeftMargin=Utilities.getScreenWidth(context)-(flowerWidth/2);
			// Integer division happens before the subtraction: screen width 1080 and flower width
			// 60 give 1050/50-1 = 20 px per step.
			double commonMarginLeft=lastFlowerLeftMargin/50-1;
			// Vertical step from the parent height, e.g. 1500/25 = 60 px; it is 0 if the parent
			// has not been laid out yet.
			int commonMarginTop=frameParentLayout.getHeight()/25;
			// Flowers 22 to 29 form the curved bottom, with flower 25 at its centre.
			int startIncreaseLeftMarginFlower=25-3;
			int endReduceLeftMarginFlower=25+4;
			int midFlower=50/2;
			int adjustTopMargin=0;
			int angleAVG=3+1;

			// Flowers hang down from the left edge, curve through the middle and rise back up to the right edge
			for(int i=1;i<50;i++){
				ImageView flower = new ImageView(this);
				flower.setImageResource(R.drawable.ic_flower);
				FrameLayout.LayoutParams flowerParams = new FrameLayout.LayoutParams(flowerWidth, flowerHeight);

				flowerParams.leftMargin=leftMargin;
				flowerParams.topMargin=topMargin;
				fullonKiMalaLayout.addView(flower, flowerParams);

				// Inside 22..29 each horizontal step is 1.85 times wider, 37 px in the example;
				// the int field truncates the double sum.
				if(i>=startIncreaseLeftMarginFlower && i<=endReduceLeftMarginFlower){
					leftMargin+=commonMarginLeft*1.85;

					// With a 60 px step, flowers 22, 23 and 24 drop 45, 40 and 30 px, and angleAVG
					// ends at 1; flower 25 matches neither branch and only moves right.
					if(i>=startIncreaseLeftMarginFlower && i<midFlower){

						// With angleAVG counting down from 4, the drop is commonMarginTop minus a
						// quarter, then a third, then a half of it, and so on, flattening the
						// curve near flower 25.
						adjustTopMargin+=commonMarginTop - (commonMarginTop/angleAVG);
						topMargin+=commonMarginTop - (commonMarginTop/angleAVG);

						if(angleAVG>1) {
							angleAVG--;
						}

					}else if(i>=startIncreaseLeftMarginFlower && i>midFlower){

						adjustTopMargin+=commonMarginTop - (commonMarginTop/angleAVG);
						topMargin-=commonMarginTop - (commonMarginTop/angleAVG);
						angleAVG++;
					}

				}else{
					leftMargin+=commonMarginLeft;

					// Flowers 1 to 21 each drop one full step; indices 22 to 29 never reach this
					// branch.
					if(i<=(25)){
						topMargin+=commonMarginTop;

					}else if(i<43){
						// Flowers 30 to 42 rise by the step plus adjustTopMargin/25, e.g. 60 +
						// 230/25 = 69 px, to make up for the shallower drop along the curve;
						// flowers 43 to 49 rise by the plain step.
						topMargin-=commonMarginTop+(adjustTopMargin/25);
					}else {
						topMargin-=(commonMarginTop);
					}
				}

			}

			Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_down);
			fullonKiMalaLayout.startAnimation(animation);

		}catch(Exception e){
			Log.e(TAG, "addFullonKiMala(): "+e, e);
		}
	}


	/**
	 * Appends each of the mantra's background ids; a null array throws and leaves bgImages empty
	 * after the log.
	 */
	private void readMantraBGImages() {
		try{
			for(int i=0;i<currentSelectedMantra.mantraBGImages.length;i++){
				bgImages.add(currentSelectedMantra.mantraBGImages[i]);
			}
		}catch(Exception e){
			Log.e(TAG, "readMantraBGImages(): "+e, e);
		}
	}
	/**
	 * Advances cyclically: with 3 images the index goes 0, 1, 2, 0. With an empty list, size()-1
	 * is -1, so the index stays 0 and the later get(0) throws inside the runnable's catch.
	 */
	private int getBGImageIndex() {

		try{
			if(currentBGImageIndex<bgImages.size()-1)
			{
				currentBGImageIndex=currentBGImageIndex+1;
			}
			else
			{
				currentBGImageIndex=0;
			}
		}catch (Exception e)
		{
			Log.e(TAG, "getBGImageIndex(): "+e.toString(), e);
		}

		return currentBGImageIndex;

	}


	private void showBackgroundImages(int fileResourceID) {
		try{
			backgroundImage.setImageResource(fileResourceID);
		}catch (Exception e)
		{
			Log.e(TAG, "showBackgroundImages(): "+e.toString(), e);
		}

	}
	/**
	 * Each run shows the next image and schedules itself again; once isRunnableKilled is true, a
	 * run that is already queued neither shows nor reschedules.
	 */
	class BackgroundImagesRunnable implements Runnable {

		boolean isRunnableKilled=false;
		@Override
		public void run() {
			try{
				if(!isRunnableKilled){
					currentBGImageIndex= getBGImageIndex();
					showBackgroundImages(bgImages.get(currentBGImageIndex));
					// The switch count is read again each cycle, so a changed preference takes
					// effect from the next switch.
					bgImagesHandler.postDelayed(backgroundImagesRunnable, appPreferences.getImageSwitchCount()*1000);
				}
			}catch(Exception e){
				Log.e(TAG, "BackgroundImagesRunnable run(): "+e.toString(), e);
			}
		}
	}

	@Override
	protected void onDestroy() {
		try {
			super.onDestroy();
			Handler bgImagesRunnableHandler= new Handler();
			bgImagesRunnableHandler.removeCallbacks(backgroundImagesRunnable);
			backgroundImagesRunnable.isRunnableKilled= true;
			isLyricsAnimationStarted=false;
			if(startLampAartiAnimation!=null){
				startLampAartiAnimation.cancel(true);
				startLampAartiAnimation.isStop=true;
			}
			if(bell1MP!=null){
				bell1MP.release();
			}
			if(bell2MP!=null){
				bell2MP.release();
			}
			if(shankhMP!=null){
				shankhMP.release();
			}
		}catch (Exception e) {
			Log.e(TAG, "onDestroy(): "+e.toString(), e);
		}
	}

	/**
	 * Builds an android.resource URI from the package name and raw resource id. reset returns a
	 * used player to its idle state so setDataSource is allowed again. prepare runs synchronously
	 * before start, and any failure is logged without sound.
	 */
	private void playBellOrShankhSound(int audioResourceID,MediaPlayer mp){
		try{
			Uri songUri =Uri.parse("android.resource://" + context.getPackageName() + "/" + audioResourceID);
			if(mp==null){
				mp=new MediaPlayer();
			}else{
				try{
					mp.reset();
				}catch (Exception e){}
			}
			mp.setAudioStreamType(AudioManager.STREAM_MUSIC);
			mp.setDataSource(context, songUri);
			mp.prepare();
			mp.start();
		}catch(Exception e){
			Log.e(TAG, "playBellOrShankhSound(): "+e.toString(), e);
		}
	}

	/**
	 * Moves moveableLampLayout through points evenly spaced positions on a circle of the given
	 * radius, looping until cancelled or isStop is set.
	 */
	protected class StartLampAartiAnimation extends AsyncTask<Void , Void , Void> {

		int points;
		int radius;

		Point center;
		int newX;
		int newY;
		boolean isStop;

		StartLampAartiAnimation(int points,int radius) {
			this.points=points;
			this.radius=radius;
			// Centre is half of backgroundImage's right and bottom edges, raised 24 px, taken once
			// at construction; before layout both edges are 0, giving (0, -24).
			center =new Point(backgroundImage.getRight()/2, backgroundImage.getBottom()/2-24);
		}

		@Override
		protected void onProgressUpdate(Void... values) {
		}

		@Override
		protected Void doInBackground(Void... params) {

			try{
				ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
				ActivityManager activityManager = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
				activityManager.getMemoryInfo(mi);
				// availMem is in bytes and 1048576 bytes make one MiB; the long division truncates
				// before the value becomes a double.
				double availableMegs = mi.availMem / 1048576L;

				// The wait loop count is raised when more than 1600 MiB is reported free.
				int loopWaitTime=1200000;
				if(availableMegs>1600){
					loopWaitTime=2200000;
				}

				for(;;){
					if (isCancelled() || isStop){
						break;
					}
					// E.g. 36 points give steps of 10 degrees; angle 0 is right of centre and,
					// with screen y growing downward, step 9 lands at (center.x, center.y +
					// radius).
					double slice = 2 * Math.PI / points;
					for (int i = 0; i<points; i++) {
						if (isCancelled() || isStop){
							break;
						}

						double angle = slice * i;

						newX = (int)(center.x + radius * Math.cos(angle));
						newY = (int)(center.y + radius * Math.sin(angle));

						// busy loop used as the delay between lamp positions
						for(int j=0;j<loopWaitTime;j++){}

						// View positions may only be changed on the UI thread, so each computed
						// position is posted there.
						MainActivity.this.runOnUiThread(new Runnable() {
							@Override
							public void run() {
								moveableLampLayout.setX(newX);
								moveableLampLayout.setY(newY);
							}
						});
					}


				}

			}catch (Exception e){
				Log.e(TAG, "doInBackground(): "+e.toString(), e);
			}
			return null;
		}
	}

	/**
	 * On API 23 and up, shows the popup with request code 111 only while READ_PHONE_STATE is not
	 * granted and no earlier request has been recorded as completed.
	 */
	private void showPermissionRequestPopup(){

		try{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
				if (ContextCompat.checkSelfPermission(this,  android.Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED  && !appPreferences.isPhonePermissionRequestCompleted()) {
					PermissionRequestPopup permissionRequestPopup= new PermissionRequestPopup(this, 111);
					permissionRequestPopup.show();
				}
			}
		}catch(Exception e){
			Log.e(TAG, "showPermissionRequestPopup(): "+e.toString(), e);
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		try{
			switch (requestCode) {
				case 111:

					// Granted and denied both count as a completed request, so the popup is not
					// offered again; an empty result, as from an interrupted request, leaves the
					// status unrecorded.
					if (grantResults.length > 0 	&& (grantResults[0] == PackageManager.PERMISSION_GRANTED  || grantResults[0]==PackageManager.PERMISSION_DENIED  )) {
						appPreferences.savePhonePermissionRequestStatus(true);
					} else {

					}

					break;

				default:
					super.onRequestPermissionsResult(requestCode, permissions, grantResults);
			}
		}catch (Exception e) {
			Log.e(TAG ,"onRequestPermissionsResult(): " + e.toString(),e);
		}

	}

	/**
	 * Does nothing while a lyric run is active. The worker plays the mantra getMantraRepeatCount
	 * times, highlighting word i, then sleeping mantraWordTimeDiff[i] seconds; the last timing
	 * entry only sleeps. Both word arrays need at least totalTimeDiff-1 entries, or the indexing
	 * throws and ends the run with a log.
	 */
	protected void startLyricsAnimation() {
		try {

			if (!isLyricsAnimationStarted) {

				hindiFullText=hindiFullText.replaceAll("\n", " ");
				hindiLyricsArrFromSpace=hindiFullText.split(" ");

				englishFullText=englishFullText.replaceAll("\n", " ");
				englishLyricsArrFromSpace=englishFullText.split(" ");

				// Set before the worker starts, so a second call cannot start another thread.
				isLyricsAnimationStarted=true;
				Thread t=new Thread(new Runnable() {

					@Override
					public void run() {
						try {
							int totalLyrics = hindiLyricsArr.size();
							int totalTimeDiff = mantraWordTimeDiff.size();
							int repeatMantraCount = appPreferences.getMantraRepeatCount();
							int currentPlayCount = 0;
							showRepeatCount();
							// With a repeat count of zero or less, currentPlayCount never equals
							// it, so runs continue until isLyricsAnimationStarted is cleared.
							do {
								currentPlayCount++;
								updateRepeatCounter("" + currentPlayCount, "" + repeatMantraCount);
								int nextHindiStartIndex= 0;
								int nextEnglishStartIndex= 0;
								int j = 0;
								int wordsLength = 0;
								for (int i = 0; i<totalTimeDiff; i++) {

									if (i < (totalTimeDiff - 1)) {
										String currentTextHindi = hindiLyricsArrFromSpace[i];
										String currentTextEnglish= englishLyricsArrFromSpace[i];
										while(isMediaPlayerPaused){
										}
										String lineHindi = hindiLyricsArr.get(j);
										String lineEnglish = englishLyricsArr.get(j);

										// Searching from just past the previous word means a word
										// repeated within one line highlights its next occurrence,
										// not the first.
										nextHindiStartIndex = lineHindi.indexOf(currentTextHindi, nextHindiStartIndex);
										nextEnglishStartIndex = lineEnglish.indexOf(currentTextEnglish, nextEnglishStartIndex);

										wordsLength += currentTextHindi.length();

										if (lineHindi.contains(currentTextHindi)) {
											updateTextColor(lineHindi, nextHindiStartIndex, nextHindiStartIndex + currentTextHindi.length(),lineEnglish, nextEnglishStartIndex, nextEnglishStartIndex + currentTextEnglish.length());
										}

										nextHindiStartIndex += currentTextHindi.length();
										nextEnglishStartIndex += currentTextEnglish.length();

										// The line is done when the Hindi word lengths counted so
										// far plus one equal the line's length without spaces,
										// e.g. 9 counted characters on a line with 10 non-space
										// characters; then j moves on and the offsets restart at
										// 0.
										if ((wordsLength + 1) == hindiLyricsArr.get(j).replace(" ", "").length()) {
											j++;
											nextHindiStartIndex= 0;
											nextEnglishStartIndex=0;
											wordsLength = 0;
										}

										if(!isLyricsAnimationStarted){
											break;
										}

									}

									double sleep=mantraWordTimeDiff.get(i);
									// Seconds become milliseconds and are truncated, e.g. 0.75
									// gives 750 ms.
									Thread.sleep((int) ((sleep*1000)));
									if(!isLyricsAnimationStarted){
										break;
									}

								}

								if(!isLyricsAnimationStarted){
									break;
								}

								// After the last repeat the screen is reset and playback is
								// stopped through setRepeatCounterFinished.
								if (currentPlayCount == repeatMantraCount) {
									setRepeatCounterFinished(true);
								}

							} while (currentPlayCount != repeatMantraCount);

						} catch (Exception e) {

							Log.e(TAG, "startLyricsAnimation(): " + e, e);
						}
					}
				});

				t.start();
			}

		} catch (Exception e) {
			Log.e(TAG,"startLyricsAnimation(): " + e, e);
		}
	}
	/**
	 * End offsets are exclusive; a line whose start offset is negative, because the word was not
	 * found, keeps its previous text.
	 */
	private void updateTextColor(final String hindiLine,final int hindiCurrentTextStart,final int hindiCurrentTextEnd,final String englishLine,final int englishCurrentTextStart,final int englishCurrentTextEnd) {

		try{

			MainActivity.this.runOnUiThread(new Runnable() {

				@Override
				public void run() {

					if(hindiCurrentTextStart>=0){
						SpannableString mantraSpan=new SpannableString(hindiLine);
						// Only the current word is enlarged and coloured, and a negative start
						// means the word was not found, so that line is left unchanged.
						mantraSpan.setSpan(new AbsoluteSizeSpan(lyricsTextSize), hindiCurrentTextStart, hindiCurrentTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						mantraSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)), hindiCurrentTextStart, hindiCurrentTextEnd, 0);
						homeScreenHindiLyrics.setText(mantraSpan, TextView.BufferType.SPANNABLE);
						homeScreenHindiLyrics.setMovementMethod(LinkMovementMethod.getInstance());
					}

					if(englishCurrentTextStart>=0){
						SpannableString mantraSpan=new SpannableString(englishLine);
						mantraSpan.setSpan(new AbsoluteSizeSpan(lyricsTextSize), englishCurrentTextStart, englishCurrentTextEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
						mantraSpan.setSpan(new ForegroundColorSpan(ContextCompat.getColor(context, R.color.colorPrimaryDark)), englishCurrentTextStart, englishCurrentTextEnd, 0);
						homeScreenEnglishLyrics.setText(mantraSpan, TextView.BufferType.SPANNABLE);
						homeScreenEnglishLyrics.setMovementMethod(LinkMovementMethod.getInstance());
					}

				}
			});

		}catch(Exception e){
			Log.e(TAG, "updateTextColor(): "+e, e);
		}
	}

	/**
	 * Shows progress such as "2 / 11" on both counters from the lyric thread.
	 */
	private void updateRepeatCounter(final String current, final String total) {

		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					homeScreenHindiLyricsCounter.setText(current + " / " + total);
					homeScreenEnglishLyricsCounter.setText(current + " / " + total);
				}
			});

		} catch (Exception e) {
			Log.e(TAG,"updateRepeatCounter(): " + e, e);
		}
	}

	private void showRepeatCount() {
		try {
			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					homeScreenHindiLyricsCounter.setVisibility(View.VISIBLE);
					homeScreenEnglishLyricsCounter.setVisibility(View.VISIBLE);
				}
			});

		} catch (Exception e) {
			Log.e(TAG, "showRepeatCount(): " + e, e);
		}
	}

	/**
	 * Restores the first lyric lines in black and hides the counters. With isCallStop it stops
	 * playback through the home fragment's stop button, or directly on the app's current player
	 * when that fragment does not exist.
	 */
	protected void setRepeatCounterFinished(final boolean isCallStop) {
		try {

			runOnUiThread(new Runnable() {

				@Override
				public void run() {
					homeScreenHindiLyrics.setText(hindiLyricsArr.get(0));
					homeScreenHindiLyrics.setTextColor(Color.BLACK);
					homeScreenEnglishLyrics.setTextColor(Color.BLACK);
					homeScreenEnglishLyrics.setText(englishLyricsArr.get(0));
					homeScreenHindiLyricsCounter.setVisibility(View.INVISIBLE);
					homeScreenEnglishLyricsCounter.setText("");
					homeScreenEnglishLyricsCounter.setVisibility(View.INVISIBLE);

					ViewPagerHomeFragment homeFragment= (ViewPagerHomeFragment) mainActivity.viewPagerAdapter.home;
					if(isCallStop){
						if (homeFragment!=null){
							homeFragment.stopOption.performClick();
						}else{
							App app= (App) mainActivity.getApplicationContext();
							MediaPlayer currentMediaPlayer= app.getCurrentMediaPlayer();
							if (currentMediaPlayer!=null){
								currentMediaPlayer.stop();
								currentMediaPlayer.reset();
							}
						}
					}

					loadInterstitialAd=true;


				}
			});

		} catch (Exception e) {
			Log.e(TAG,"setRepeatCounterFinished(): " + e, e);
		}
	}

	/**
	 * Stops the notification service and the shared player before the default back handling; super
	 * is called outside the try so the screen still closes when cleanup throws.
	 */
	@Override
	public void onBackPressed( ) {
		try{
			Utilities.stopOngoingNotificationService(context);

			MediaPlayer currentMediaPlayer= app.getCurrentMediaPlayer();
			if (currentMediaPlayer!=null){
				if (currentMediaPlayer.isPlaying()){
					currentMediaPlayer.stop();
				}
				currentMediaPlayer.reset();
			}
		}catch (Exception e){
			Log.e(TAG, "onBackPressed(): "+e,e );
		}

		super.onBackPressed();

	}


}
