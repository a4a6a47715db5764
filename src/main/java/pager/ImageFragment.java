package pager;

import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.res.Ids;
import app.res.LayoutIds;

/**
 * One pager page: shows the image file whose absolute path is the "imgPath" argument.
 */
public class ImageFragment extends Fragment {

    /**
     * An empty public constructor lets the system recreate the fragment; the path comes only
     * through the arguments.
     */
    public ImageFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to the container
        // itself.
        View view = inflater.inflate(LayoutIds.fragmentImage, container, false);
        ImageView imageView = view.findViewById(Ids.fragmentImage);
        // getArguments is null when the fragment was made without setArguments.
        String imgPath = getArguments() != null ? getArguments().getString("imgPath") : null;
        // A missing or unreadable file leaves the page empty.
        if (imgPath != null) {
            imageView.setImageBitmap(BitmapFactory.decodeFile(imgPath));
        }
        return view;
    }
}
