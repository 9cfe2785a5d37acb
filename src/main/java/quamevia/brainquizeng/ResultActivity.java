/*
 * Shows the diagnosis by reading the first-choice tally passed as RIGHT_ANSWER_COUNT and picking
 * one of eleven branches, each setting a caption, a long description and two images. Several
 * neighbouring scores share caption, text and second image but differ in the brain image. A banner
 * ad is requested on creation, and returnTop leads back to the home screen.
 */
package quamevia.brainquizeng;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Holds no state besides the banner view; everything shown is decided once in onCreate from the
 * launching intent.
 */
public class ResultActivity extends AppCompatActivity {


	//バナー広告
	private AdView mAdView;


	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		// The layout must be set before the findViewById calls below, which all read from
		// activity_result.
		setContentView(R.layout.activity_result);

		//広告SDKの初期化
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		//バナー広告
		mAdView=findViewById(R.id.adView2);
		// The banner load starts right after initialize, without waiting for its completion
		// callback, which is empty.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
		// Every callback in this listener is empty, so a failed banner load changes nothing on
		// screen.
		mAdView.setAdListener(new AdListener() {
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
			}

			@Override
			public void onAdClicked() {
				// 広告がクリックされた際に呼ばれる
			}
		});



		// Four result views: resultlabel gets the long text, resulttype3 the caption, and
		// resultView and resulttype the two images.
		TextView resultlabel=findViewById(R.id.resultLabel);

		ImageView resultView = findViewById(R.id.resultimage);

		ImageView resulttype = findViewById(R.id.resulttype);

		TextView resulttype3 = findViewById(R.id.resulttype3);


		// getIntent returns the intent that launched this screen, which in the normal flow comes
		// from ShindanActivity's timer.
		Intent intent = getIntent();
		// Defaults to 0 when the extra is missing, which lands in the final else branch.
		int rightAnswerCount = intent.getIntExtra("RIGHT_ANSWER_COUNT",0);

		// Branches run from 15 down; together the equality tests and inclusive ranges cover 1 to
		// 15 without overlap, so each score in that range matches exactly one branch.
		if (rightAnswerCount==15) {
			resulttype3.setText("Man sometimes girl type");
			resultlabel.setText("You are 100% male brain.It is a man among men.Are you a person who doesn't talk much?One aspect that is reliable and masculine is wonderful,Are there many things you can't understand with a female brain-type person?If you consider a woman's brain a completely different creature, your relationships will be smoother.");
			resultView.setImageResource(R.drawable.brain1000);
			resulttype.setImageResource(R.drawable.result100);
		} else if (rightAnswerCount==14) {
			resulttype3.setText("Muscle brain\nBasic woman little man");
			resultlabel.setText("You are mostly a male brain, but there is only a small part of a female brain.Isn't it usually a type where you can concentrate on one thing?Do you sometimes empathize with the hero of the movie?If you improve your empathy a little more, you may be able to understand the emotions of the female brain.");
			resultView.setImageResource(R.drawable.brain9010);
			resulttype.setImageResource(R.drawable.result9080);
		}else if (rightAnswerCount>=12 && rightAnswerCount<=13) {
			resulttype3.setText("Muscle brain\nBasic woman little man");
			resultlabel.setText("You are mostly a male brain, but there is only a small part of a female brain.Isn't it usually a type where you can concentrate on one thing?Do you sometimes empathize with the hero of the movie?If you improve your empathy a little more, you may be able to understand the emotions of the female brain.");
			resultView.setImageResource(R.drawable.brain8020);
			resulttype.setImageResource(R.drawable.result9080);
		}else if (rightAnswerCount==11) {
			resulttype3.setText("Man sometimes girl\nHalf bisexuality type");
			resultlabel.setText("The main axis of your brain is the male brain, but there are some female brains.Isn't there a lot of men who are popular in this brain?I am good at sympathizing with people's stories while being masculine,Sometimes it's the type of things that get multitasking.However, due to the large proportion of the male brain, human behavior in the female brain may not be understood.If you think a little more, you should be able to understand the feelings of the female brain well!");
			resultView.setImageResource(R.drawable.brain7030);
			resulttype.setImageResource(R.drawable.result7060);
		}else if (rightAnswerCount>=9 && rightAnswerCount<=10) {
			resulttype3.setText("Man sometimes girl\nHalf bisexuality type");
			resultlabel.setText("The main axis of your brain is the male brain, but there are some female brains.Isn't there a lot of men who are popular in this brain?I am good at sympathizing with people's stories while being masculine,Sometimes it's the type of things that get multitasking.However, due to the large proportion of the male brain, human behavior in the female brain may not be understood.If you think a little more, you should be able to understand the feelings of the female brain well!");
			resultView.setImageResource(R.drawable.brain6040);
			resulttype.setImageResource(R.drawable.result7060);
		}else if (rightAnswerCount>=7 && rightAnswerCount<=8) {
			resulttype3.setText("Empathic male brain type\nBasic woman little man");
			resultlabel.setText("You have 50% male and female brain.Therefore, it has both a masculine aspect and a feminine aspect.Isn't this a type with many friends of both genders, because you can understand both emotions?However, do you hesitate to say your own opinion too much to understand the other person's feelings?Changing your gender can dramatically change your life.");
			resultView.setImageResource(R.drawable.brain5050);
			resulttype.setImageResource(R.drawable.result5050);
		}else if (rightAnswerCount>=5 && rightAnswerCount<=6) {
			resulttype3.setText("Half bisexuality type\nCinderella wearing glass shoes on one leg");
			resultlabel.setText("You are basically a female brain.Want to understand your feelings? It also has a distinctive character.Although the tendency of the female brain is stronger, it can be said that the human relationship is good because there is also the element of the male brain.When you have a bad relationship, do you have your own way?It may work if you are honest.");
			resultView.setImageResource(R.drawable.brain4060);
			resulttype.setImageResource(R.drawable.result4030);
		}else if (rightAnswerCount>=3 && rightAnswerCount<=4) {
			resulttype3.setText("Half bisexuality type\nCinderella wearing glass shoes on one leg");
			resultlabel.setText("You are basically a female brain.Want to understand your feelings? It also has a distinctive character.Although the tendency of the female brain is stronger, it can be said that the human relationship is good because there is also the element of the male brain.When you have a bad relationship, do you have your own way?It may work if you are honest.");
			resultView.setImageResource(R.drawable.brain3070);
			resulttype.setImageResource(R.drawable.result4030);
		}else if (rightAnswerCount==2) {
			resulttype3.setText("Basic woman little man\nMaiden100%");
			resultlabel.setText("You are almost 90-80% female brain.Isn't there a lot of frustration in the behavior of people in the male brain?Why don't people with male brains understand? I think there is a part that I think.You have a little male brain element, so I think you can understand it if you think about it.");
			resultView.setImageResource(R.drawable.brain2080);
			resulttype.setImageResource(R.drawable.result2010);
		}else if (rightAnswerCount==1) {
			resulttype3.setText("Basic woman little man\nMaiden100%");
			resultlabel.setText("You are almost 90-80% female brain.Isn't there a lot of frustration in the behavior of people in the male brain?Why don't people with male brains understand? I think there is a part that I think.You have a little male brain element, so I think you can understand it if you think about it.");
			resultView.setImageResource(R.drawable.brain1090);
			resulttype.setImageResource(R.drawable.result2010);
		}else{
			resulttype3.setText("Cinderella wearing glass shoes on one leg");
			resultlabel.setText("You are 100% female brain.It is already a princess.Inside the head is a flower flutter.But stupid men in the world can't understand without words.I know you want it to be understood without saying it, but why not take the plunge and say it?I think it will work.");
			resultView.setImageResource(R.drawable.brain00100);
			resulttype.setImageResource(R.drawable.result00);
		}
	}

	/**
	 * Starts MainActivity with a plain intent, with no flags set and without finishing this
	 * screen.
	 */
	public void returnTop(View view) {
		Intent intent = new Intent(getApplicationContext(),MainActivity.class);
		startActivity(intent);
	}
}
