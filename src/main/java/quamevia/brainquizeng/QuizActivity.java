/*
 * Runs one quiz round by turning each question row into a list of the question and two choices,
 * showing a random unasked row with its choices shuffled onto two buttons, and counting on each
 * button press whether the first listed choice was picked. After QUIZ_COUNT presses, the tally
 * goes to ShindanActivity as the RIGHT_ANSWER_COUNT extra. quizArray, rightAnswer,
 * rightAnswerCount and quizCount are shared between showNextQuiz and checkAnswer, so showNextQuiz
 * must run before each press to set rightAnswer.
 */
package quamevia.brainquizeng;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class QuizActivity extends AppCompatActivity {


	AnimationDrawable danjyoAnimation;

	/**
	 * Questions asked per round. This must not exceed the rows in quizData (19): each asked row is
	 * removed, and nextInt throws once the list is empty.
	 */
	private static  final int QUIZ_COUNT=15;


	/**
	 * These are the two choice buttons; checkAnswer compares the pressed one's text with
	 * rightAnswer.
	 */
	private Button answerBtn1;
	private Button answerBtn2;

	private TextView countLabel;
	private TextView questionLabel;



	/**
	 * Always column 1 of the current row, so a counted answer is the first listed choice,
	 * whichever button the shuffle put it on.
	 */
	private String rightAnswer;//正解の値

	/**
	 * rightAnswerCount counts first-choice picks (0 to QUIZ_COUNT); quizCount is the 1-based
	 * number of the question on screen.
	 */
	private int rightAnswerCount = 0;
	private int quizCount = 1;

	//バナー広告
	private AdView mAdView;




	
	
	/**
	 * Mutable pool of unasked rows, filled from quizData in onCreate and shrunk by one per
	 * question.
	 */
	ArrayList<ArrayList<String>> quizArray = new ArrayList<ArrayList<String>>();

	/**
	 * Each row is {question, first choice, second choice}; the loop in onCreate reads indices 0 to
	 * 2, so every row needs at least three entries.
	 */
	String[][] quizData ={
			{"How do you want your partner to express your love feelings?","Show by action","Show in words"},
			{"My lover called me while doing housework.\nWhat are you going to do?","Stop housework and call","Call while doing housework"},
			{"How do you choose a lover","First look at the appearance, then look at the personality","Comprehensively consider appearance, character and various factors"},
			{"You want to tell your friends your troubles.\nWhy do you want to talk?","Tell me how to solve","I want you to listen to the story anyway"},
			{"You are troubled with love.\nWhat would you do?","Solve it myself","Talk to friends and close people"},
			{"You have the opposite sex you care about.The relationship is good and we go to the restaurant several times.What do you think of this situation?","I feel like I have a favor","I don't know if I have a favor"},
			{"Think of your own computer screen.What is the situation?","Few files on desktop","Lots of files on desktop"},
			{"Which of the two is the most exciting part of the conversation?","There are many conversations that fiddle with others","There are many masochistic stories"},
			{"A friend has broken your smartphone.What would you do if you were?","OK if you compensate me","I want to return the image (memory data) on the smartphone"},
			{"I had a fight with my lover.After that I apologized seriously.What do you think?","Forgive because the other person apologizes seriously","I don't need a serious apology, so I want you to understand the bad feelings I felt"},
			{"It is about to order rice with a friend.What would you do?","Order what you want to eat individually","Everybody orders different things and everyone shares"},
			{"I decided to go out with my lover.My lover asked, \"What do you want to eat?\"You answered, \"Anything is fine.\"What do you think in your heart?","Really anything","I want you to choose your favorite store"},
			{"What are the most common situations when you dream?","Looking objectively(Viewpoint as if a third party is looking at yourself)","I am the main character"},
			{"Which is your favorite color?","Monochrome such as black, gray and blue","Colorful colors such as red, orange, green and bright colors or sky blue"},
			{"You have decided to build a house.What is your home concept?","A house with space to create your favorite time","A house for friends and parties"},
			{"I was able to meet a person who was in love at first sight.What do you think?","I want to close the distance quickly and become a lover","I want to build a relationship slowly"},
			{"You have achieved results at work.Who do you want to be praised?","Boss and seniors and juniors of the company","Colleagues and close business associates"},
			{"You came shopping for clothes.Which leads to the decision to buy?","Clothes with different designs and colors from people","Popular products and clothes worn by favorite models"},
			{"You broke up with your favorite lover in a fight.How do you feel?","Now I am alone and full of openness, but I regret breaking up after a while","Very painful at first, but recovers after a while"},
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_quiz);

		//広告SDKの初期化
		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});
		//バナー広告
		mAdView=findViewById(R.id.adView);
		// The banner request is sent right after initialize without waiting for its callback, and
		// the listener below has only empty callbacks.
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);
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



		ImageView anime2 = findViewById(R.id.danjyoanime);
		anime2.setBackgroundResource(R.drawable.animation2);
		danjyoAnimation = (AnimationDrawable) anime2.getBackground();
		danjyoAnimation.start();

		// The labels and buttons must be looked up before showNextQuiz, which writes to all four.
		countLabel = findViewById(R.id.countLabel);
		questionLabel = findViewById(R.id.questionLabel);
		answerBtn1 = findViewById(R.id.answerBtn1);
		answerBtn2 = findViewById(R.id.answerBtn2);


		// Copies each row into its own ArrayList so showNextQuiz can remove the question text and
		// shuffle the choices without touching quizData.
		for (int i = 0;i<quizData.length;i++ ){
			ArrayList<String> tmpArray = new ArrayList<String>();

			tmpArray.add(quizData[i][0]);
			tmpArray.add(quizData[i][1]);
			tmpArray.add(quizData[i][2]);
			//クイズデータ用配列に追加
			quizArray.add(tmpArray);
		}

		// Shows question 1; later questions come from checkAnswer.
		showNextQuiz();


	}

	//次の問題を出す
	public void showNextQuiz(){
		countLabel.setText("Q" + quizCount);

		// A fresh Random is made each call; nextInt(size) gives 0 to size-1, e.g. 0..18 for the
		// first question and 0..4 for the fifteenth.
		Random random = new Random();
		int randomIndex = random.nextInt(quizArray.size());
		ArrayList<String> quiz = quizArray.get(randomIndex);

		questionLabel.setText(quiz.get(0));
		rightAnswer = quiz.get(1);

		// Dropping index 0 leaves only the two choices, so after shuffling, get(0) and get(1) are
		// the button texts in random order.
		quiz.remove(0);
		Collections.shuffle(quiz);//選択肢をシャッフル

		answerBtn1.setText(quiz.get(0));
		answerBtn2.setText(quiz.get(1));

		// Removed by index; randomIndex still points at this row because the list has not changed
		// since it was drawn.
		quizArray.remove(randomIndex);


	}

	public void checkAnswer(View view){
		// Looks the pressed view up again by its id to read it as a Button.
		Button answerBtn = findViewById(view.getId());
		String btnText = answerBtn.getText().toString();

		// A match means the row's first listed choice was pressed.
		if (btnText.equals(rightAnswer)){
			rightAnswerCount++;
		}


		// Checked before incrementing: the press on Q15 sends the tally on, while presses on Q1 to
		// Q14 advance the counter and show the next row, leaving 4 of the 19 rows unasked at the
		// end.
		if(quizCount == QUIZ_COUNT) {

			Intent intent = new Intent(getApplicationContext(),ShindanActivity.class);
			intent.putExtra("RIGHT_ANSWER_COUNT",rightAnswerCount);
			startActivity(intent);
		}
		else{
			quizCount++;
			showNextQuiz();
		}
	}
}
