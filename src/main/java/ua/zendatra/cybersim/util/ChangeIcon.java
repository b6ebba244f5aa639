package ua.zendatra.cybersim.util;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.ipaulpro.afilechooser.utils.FileUtils;

import ua.zendatra.cybersim.MainActivity;
import ua.zendatra.cybersim.R;

/**
 * Lets the player pick a file in an external chooser and hands its path to the activity as the new
 * icon.
 */
public class ChangeIcon {
    
	private static final int REQUEST_CODE = 6384;
	MainActivity act;

	public ChangeIcon(MainActivity mainActivity) {
		act = mainActivity;
	}

	
	public void showChooser(){
		//создаем интент нажатие
		Intent target = FileUtils.createGetContentIntent();
		//создаем диалоговое окно выбора к нашему интенту
		Intent intent = Intent.createChooser(target,
				act.getString(R.string.kk));
		// If no app can show the chooser, nothing starts and the icon stays as is.
		try {
			//запускаем его
			act.startActivityForResult(intent, REQUEST_CODE);
		} catch (ActivityNotFoundException e) {
		    // нет приложения для выбора файла
		}
                 
	}
	
	/**
	 * Called with the activity's result; only REQUEST_CODE with RESULT_OK and non-null data is
	 * handled.
	 */
	public void ActivityResult(int requestCode, int resultCode, Intent data){
		//результат интента с проверками
		switch (requestCode) {
        case REQUEST_CODE:

            if (resultCode == act.RESULT_OK) {
                if (data != null) {
                    final Uri uri = data.getData();

                    // iconpath is set before openPhotoFile, so it keeps the new path even if that
                    // call throws.
                    try {
                    	//получаем путь с помощью класа FileUtils
                        act.iconpath = FileUtils.getPath(act, uri);
                      //отправляем путь для обработки
                        act.openPhotoFile(act.iconpath);
                    } catch (Exception e) {
                        // путь не получен, иконка не меняется
                    }

                }
            }
            break;
		}
	}

}
