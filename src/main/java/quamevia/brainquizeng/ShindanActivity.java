/*
 * Waiting screen between quiz and result that loads an interstitial ad and starts a frame
 * animation on creation. On each resume it runs a four-second countdown that forwards the tally to
 * ResultActivity, shows the ad if it has loaded, and finishes itself. onPause cancels the timer,
 * so leaving before it ends stops the hand-off, and returning starts a new full 4000 ms wait.
 */
package quamevia.brainquizeng;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class ShindanActivity extends AppCompatActivity {

	private InterstitialAd mInterstitialAd;


	AnimationDrawable shindanAnimation;

	CountDownTimer countDownTimer;

	/**
	 * Countdown length in milliseconds; each onResume starts again from this full value.
	 */
	long alltime = 4000;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_shindan);

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		mInterstitialAd = new InterstitialAd(this);
		//インタースティシャル広告
		mInterstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		mInterstitialAd.loadAd(new AdRequest.Builder().build());
		// Reloads after each close so a later show has an ad ready; onFinish replaces this
		// listener with one that does the same.
		mInterstitialAd.setAdListener(new AdListener() {
			@Override
			public void onAdClosed() {
				// Load the next interstitial
				mInterstitialAd.loadAd(new AdRequest.Builder().build());
			}
		});


		//アニメーション設定
		// ImageViewにより、画像を管理
		ImageView shindan = findViewById(R.id.shindananime);
		//ImageViewにアニメーションの画像を設定
		shindan.setBackgroundResource(R.drawable.animation3);
		// フレームアニメーションを取得
		shindanAnimation = (AnimationDrawable) shindan.getBackground();
		shindanAnimation.start();


	}



	@Override
	protected void onResume() {
		super.onResume();

		Intent intent = getIntent();
		// Declared final so the anonymous timer can read it in onFinish.
		final int rightAnswerCount = intent.getIntExtra("RIGHT_ANSWER_COUNT", 0);

		//カウントダウン
		countDownTimer = new CountDownTimer(alltime, 100) {
			public void onTick(long millisUntilFinished) {
				// インターバルで呼ばれる
			}

			public void onFinish() {
				// カウント終了時に呼ばれる
				Intent intent = new Intent(ShindanActivity.this, ResultActivity.class);
				intent.putExtra("RIGHT_ANSWER_COUNT", rightAnswerCount);
				// The ad is shown only after ResultActivity has been launched.
				startActivity(intent);

				if (mInterstitialAd.isLoaded()) {
					mInterstitialAd.show();
				} else {
					Log.d("TAG", "The interstitial wasn't loaded yet.");
				}
				//広告設定
				mInterstitialAd.setAdListener(new AdListener() {
					@Override
					public void onAdLoaded() {
						// 広告の読み込みが完了した際に呼ばれる
					}

					@Override
					public void onAdFailedToLoad(int errorCode) {
						// 広告の読み込みが失敗した時点で呼ばれる
					}

					@Override
					public void onAdOpened() {
						// 広告が画面を覆って表示された時点で呼ばれる
					}

					@Override
					public void onAdLeftApplication() {
						// 広告により他のアプリやブラウザに遷移した時点で呼ばれる
					}

					@Override
					public void onAdClosed() {
						// アプリに戻った時点で呼ばれる
						mInterstitialAd.loadAd(new AdRequest.Builder().build());
					}

					@Override
					public void onAdClicked() {
						// 広告がクリックされた際に呼ばれる

					}
				});
				// Finishing removes this screen, so going back from the result does not return to
				// the countdown.
				finish();
			}
		};

		countDownTimer.start();
	}

	@Override
	protected void onPause() {
		super.onPause();
		// onResume always runs before onPause, so the timer exists here; cancelling it stops a
		// pending onFinish.
		countDownTimer.cancel();
	}
}
