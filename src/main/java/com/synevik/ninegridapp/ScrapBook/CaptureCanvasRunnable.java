/*
 * Runs on the UI thread as the capture step of saving: it hides every selection border so none
 * shows in the image, renders the editor canvas into the shared canvasBitmap field, and then
 * starts the background save.
 */
package com.synevik.ninegridapp.ScrapBook;

class CaptureCanvasRunnable implements Runnable {
    final NewScrapBook scrapBook;

    CaptureCanvasRunnable(NewScrapBook scrapBook) {
        this.scrapBook = scrapBook;
    }

    @Override
    public void run() {
        scrapBook.clearStickerBorders();
        scrapBook.clearTextBorders();
        scrapBook.canvasBitmap = scrapBook.viewToBitmap(scrapBook.stickerCanvas);
        scrapBook.scheduleSaveInBackground();
    }
}
