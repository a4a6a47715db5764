package com.synevik.ninegridapp.storycut;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

import app.res.Ids;
import app.res.LayoutIds;
import app.res.StringIds;

/**
 * Plays the pieces "img 0.jpg" .. "img n-1.jpg" of "<cache>/Cropped Images" as a story, n being
 * the int extra "image_count". A tap or the timer moves to the next piece; after the last one the
 * screen closes.
 */
public class StoryViewActivity extends AppCompatActivity {

    /** How long one piece stays on screen without a tap. */
    static final long PIECE_DURATION_MS = 5000;

    int imageCount;
    /**
     * Starts at -1 so the showNextPiece call in onCreate shows piece 0 first.
     */
    int currentPiece = -1;
    ImageView storyImage;
    TextView storyCounter;
    final Handler timerHandler = new Handler(Looper.getMainLooper());
    final Runnable nextPieceTask = this::showNextPiece;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.activityStoryView);
        storyImage = findViewById(Ids.storyImage);
        storyCounter = findViewById(Ids.storyCounter);
        findViewById(Ids.storyRoot).setOnClickListener(v -> showNextPiece());
        imageCount = getIntent().getIntExtra("image_count", 0);
        showNextPiece();
    }

    /**
     * Shows the piece after the current one and restarts the timer, or closes the screen when the
     * last piece was shown.
     */
    void showNextPiece() {
        // Drops any pending timer first, so a tap and the timer never both advance and at most one
        // task is ever queued.
        timerHandler.removeCallbacks(nextPieceTask);
        currentPiece++;
        // A missing "image_count" extra reads as 0, so the screen closes at once.
        if (currentPiece >= imageCount) {
            finish();
            return;
        }
        File piece = new File(new File(getCacheDir(), "Cropped Images"), "img " + currentPiece + ".jpg");
        // decodeFile returns null for a missing or unreadable piece, which leaves the image empty
        // while the counter still moves on.
        storyImage.setImageBitmap(BitmapFactory.decodeFile(piece.getAbsolutePath()));
        // The counter is 1-based: the third of five pieces shows 3 and 5.
        storyCounter.setText(getString(StringIds.storyCounter, currentPiece + 1, imageCount));
        timerHandler.postDelayed(nextPieceTask, PIECE_DURATION_MS);
    }

    /** The timer stops while the screen is hidden and restarts the current piece on return. */
    @Override
    protected void onPause() {
        timerHandler.removeCallbacks(nextPieceTask);
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        timerHandler.removeCallbacks(nextPieceTask);
        // After finish() in onCreate, onResume still runs; this check keeps the timer from being
        // posted again. Otherwise the current piece gets a full duration again.
        if (!isFinishing()) {
            timerHandler.postDelayed(nextPieceTask, PIECE_DURATION_MS);
        }
    }

    @Override
    protected void onDestroy() {
        timerHandler.removeCallbacks(nextPieceTask);
        super.onDestroy();
    }
}
