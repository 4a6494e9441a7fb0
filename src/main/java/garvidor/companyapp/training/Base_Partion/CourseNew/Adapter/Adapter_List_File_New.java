/*
 * Backs a RecyclerView of course files, choosing one of four row kinds per item from its price
 * code, the login state, a config flag, and whether the decrypted file is already on disk at its
 * expected size. Row taps lead to one of four places: buying (listener.Payment or a payment bottom
 * sheet), the login dialog, online play through IFreeFileService, or insertFile. insertFile either
 * opens a complete local copy in the matching viewer or asks IFreeFileService to download it.
 * Paths arrive AES-encrypted, and decrypte_link turns them into tokens that name files in Global's
 * per-type directories. setData and setListener must both run before binding, since they supply
 * listinfo, the course models, dbAdapter and act_inst.
 */
package garvidor.companyapp.training.Base_Partion.CourseNew.Adapter;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import garvidor.companyapp.training.BaseModel.Obj_Data;
import garvidor.companyapp.training.BaseModel.Obj_File;
import garvidor.companyapp.training.Base_Partion.Act_ShowPic_adpter;
import garvidor.companyapp.training.Base_Partion.Act_VideoPlayer;
import garvidor.companyapp.training.Base_Partion.CourseNew.Activity.Act_Course_Single_New;
import garvidor.companyapp.training.Base_Partion.Course.Model.Obj_Model;
import garvidor.companyapp.training.Base_Partion.Main.Model.Obj_Carets;
import garvidor.companyapp.training.Base_Partion.Main.adapter.Adapter_Carets;
import garvidor.companyapp.training.Base_Partion.PlayFile.Act_PlayFile_New;
import garvidor.companyapp.training.Base_Partion.Register_Login_Activation_Profile.Login.Act_Login;
import garvidor.companyapp.training.Base_Partion.Splash.Model.Obj_Configs;
import garvidor.companyapp.training.Component.BottomSheetPdfProvider;
import garvidor.companyapp.training.Component.ClsSharedPreference;
import garvidor.companyapp.training.Component.Dialog_Custom;
import garvidor.companyapp.training.Component.DownloadFileProvider;
import garvidor.companyapp.training.Component.Global;
import garvidor.companyapp.training.Component.Number_Formater_Aln;
import garvidor.companyapp.training.Data.DbAdapter;
import garvidor.companyapp.training.R;
import garvidor.companyapp.training.Service.PlayerService;

/**
 * All four view types inflate the same item_file_new layout. Each holder constructor shows or
 * hides regions, and onBindViewHolder dispatches on the holder's class rather than on the viewType
 * value.
 */
public class Adapter_List_File_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder. Any value
     * other than 0, 1 and 3 falls to the paid-or-free holder there.
     */
    public final int VIEWTYPE_BUY = 0;
    public final int VIEWTYPE_LOCK = 1;
    public final int VIEWTYPE_PAYED_OR_FREE = 2;
    public final int VIEWTYPE_DOWNLOADED = 3;
    /**
     * Written by dialog_stopservice so its confirm lambda knows which viewer to open after audio
     * stops. Each new dialog overwrites it.
     */
    public int fileType;
    public Context context;
    public String id_current_play_file = "";
    public Dialog_Custom Dialog_CustomeInst;
    public OnclickListener listener;
    /**
     * The context cast to Activity in setListener. showdialog finishes it after opening login, and
     * buy rows cast it further to Act_Course_Single_New to record the tapped index.
     */
    public Activity act_inst;
    /**
     * Supplied by setData. getItemCount and every binder index it by adapter position, so it must
     * be set before the adapter is attached.
     */
    public List<Obj_Data> listinfo;
    /**
     * Filled once by setConfigs in the constructor. Lookups index it through
     * Global.getPositionTypeConfig with type numbers 1, 3, 4 and 24, and a status of 0 turns the
     * matching feature off.
     */
    public List<Obj_Configs> configs;
    public List<Obj_Carets> carets;
    public Number_Formater_Aln number_formater_aln;
    public Obj_Model model_train, model_course;
    public Adapter_Carets adapter_carets;
    public DbAdapter dbAdapter;
    public boolean Active_price, Active_favFile;
    /**
     * Callback for the network side of free or enrolled files. It is used both to start online
     * playback and to download when no complete local copy exists.
     */
    public IFreeFileService freeFileService;
    /**
     * Reassigned each time a paid-or-free row is bound, so it holds the most recently bound such
     * holder. btnOnlinePlay and insertFile pass it to reqFreeFile together with the position.
     */
    public ViewHolderPayedOrFree holderPayedOrFree;
    public ClsSharedPreference sharedPreference;
    /**
     * Built anew on each buy-row tap so the wallet and online-pay handlers can dismiss the sheet
     * that is showing.
     */
    public BottomSheetDialog mBottomSheetDialog;
    /**
     * pathType is set to "hls" or "online" by getPathOnline as a side effect. currentFileToken
     * carries the decrypted token into showDialogPdfReader.
     */
    public String pathType = "", currentFileToken;

    // asks a guest to log in before buying (BuyFileClickListener)
    public static void showLoginDialog(Adapter_List_File_New adapter) {
        Global.showdialogin(adapter.context);
    }

    /**
     * Only preferences and configs are set up here. The list, models, listener, dbAdapter and
     * act_inst come later from setData and setListener, so binding before those calls fails.
     */
    public Adapter_List_File_New(Context context, boolean Active_price, boolean Active_favFile, IFreeFileService freeFileService) {
        this.context = context;
        sharedPreference = new ClsSharedPreference(context);
        this.Active_price = Active_price;
        this.Active_favFile = Active_favFile;
        this.freeFileService = freeFileService;
        setConfigs();
    }

    /**
     * Opens a complete local file when no player service is running. Type 2 starts PlayerService
     * with the start action and then opens the audio screen, type 1 opens the video player with
     * the token as file name, type 0 opens the image viewer, and type 3 opens the PDF sheet. Any
     * other type does nothing.
     */
    private void play_file(int position,
                           String fileToken) {
        Intent intent;
        if (listinfo.get(position).getFile().getType() == 2) {
            intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.startservicep");
            intent.putExtra("idfile", listinfo.get(position).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(position).getFile().getSize());
            // The course uuid is saved as the current class before the service starts, so the
            // value is already stored when the service handles the intent.
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intent);
            intent = new Intent(context, Act_PlayFile_New.class);
            context.startActivity(intent);
        } else if (listinfo.get(position).getFile().getType() == 1) {
            intent = new Intent(context, Act_VideoPlayer.class);
            intent.putExtra("file_name", fileToken);
            intent.putExtra("name_course", model_course.get_title());
            intent.putExtra("name_train", model_train.get_title());
            intent.putExtra("name_file", listinfo.get(position).getTitle());
            intent.putExtra("id_file", listinfo.get(position).getUuid());
            intent.putExtra("id_train", model_train.get_uuid());
            intent.putExtra("id_course", model_course.get_uuid());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(position).getImagePath());
            intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
            intent.putExtra("favVisibility", true);

            context.startActivity(intent);
        } else if (listinfo.get(position).getFile().getType() == 0) {
            intentToPic(fileToken, position);
        } else if (listinfo.get(position).getFile().getType() == 3) {
            currentFileToken = fileToken;
            showDialogPdfReader();
        }
    }

    /**
     * Used when PlayerService is already running. Audio sends the init action to the running
     * service instead of the start action and also passes img_file. Images and PDFs open directly,
     * and video or any other type first goes through dialog_stopservice, which asks whether to
     * stop the audio.
     */
    private void play_file_whenservicerun(int position,
                                          String fileToken) {
        Intent intent;
        if (listinfo.get(position).getFile().getType() == 2) {
            intent = new Intent(context, PlayerService.class);
            intent.setAction("garvidor.company.training.component.action.init");
            intent.putExtra("idfile", listinfo.get(position).getUuid());
            intent.putExtra("course_uuid", model_course.get_uuid());
            intent.putExtra("course_img", model_course.get_image_path());
            intent.putExtra("img_file", listinfo.get(position).getImagePath());
            intent.putExtra("train_img", model_train.get_image_path());
            intent.putExtra("time_file", listinfo.get(position).getFile().getTime());
            intent.putExtra("size_file", listinfo.get(position).getFile().getSize());
            sharedPreference.setIdClassCurrent(model_course.get_uuid());
            context.startService(intent);
            intent = new Intent(context, Act_PlayFile_New.class);
            context.startActivity(intent);
        } else if (listinfo.get(position).getFile().getType() == 3) {
            currentFileToken = fileToken;
            showDialogPdfReader();
        } else if (listinfo.get(position).getFile().getType() == 0) {
            intentToPic(fileToken, position);
        } else dialog_stopservice(position, listinfo.get(position).getFile().getType(), fileToken);

    }

    /**
     * Guests get the login dialog. Java evaluates arguments left to right, so getPathOnline has
     * already updated pathType when pathType is read as the last argument.
     */
    private void btnOnlinePlay(int position) {
        if (sharedPreference.isLoggedIn())
            freeFileService.reqFreeFile(listinfo.get(position).getUuid(), getPathOnline(position), position, holderPayedOrFree, TYPE_FREE_FILE.PLAY_ONLINE, pathType);
        else showdialog();
    }

    /**
     * The position and token are captured by the confirm lambda, while the type goes through the
     * fileType field. Confirm stops PlayerService only if it still runs, then opens the viewer for
     * type 1 (video), 3 (PDF) or 0 (image). For type 2 or other values it only stops playback.
     * Cancel just dismisses.
     */
    private void dialog_stopservice(int position, int type, String token) {
        fileType = type;
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            if (isMyServiceRunning(PlayerService.class)) {
                Intent intent = new Intent(context, PlayerService.class);
                intent.setAction("garvidor.company.training.component.action.stopservicep");
                context.startService(intent);
            }
            if (fileType == 1) {
                Intent intent = new Intent(context, Act_VideoPlayer.class);
                intent.putExtra("file_name", token);
                intent.putExtra("name_course", model_course.get_title());
                intent.putExtra("name_train", model_train.get_title());
                intent.putExtra("name_file", listinfo.get(position).getTitle());
                intent.putExtra("id_file", listinfo.get(position).getUuid());
                intent.putExtra("id_train", model_train.get_uuid());
                intent.putExtra("id_course", model_course.get_uuid());
                intent.putExtra("train_img", model_train.get_image_path());
                intent.putExtra("course_img", model_course.get_image_path());
                intent.putExtra("img_file", listinfo.get(position).getImagePath());
                intent.putExtra("watermarkable", listinfo.get(position).getFile().getWatermarkable());
                intent.putExtra("favVisibility", true);
                context.startActivity(intent);
            } else if (fileType == 3) {
                currentFileToken = token;
                showDialogPdfReader();
            } else if (fileType == 0)
                intentToPic(token, position);
        }, v -> Dialog_CustomeInst.dismiss());
        Dialog_CustomeInst.setTitle("توقف پخش");
        Dialog_CustomeInst.setMessag("پخش فایل صوتی متوقف شود؟");
        Dialog_CustomeInst.setOkText("بلی");
        Dialog_CustomeInst.setCancelText("نه،ادامه بده");
        Dialog_CustomeInst.show();
    }

    /**
     * The tag list and its divider are visible only when the item has at least one tag; an empty
     * tag list hides both.
     */
    private void doBindView2(int position, RecyclerView rvTags, View viewMiddle) {
        int status = listinfo.get(position).getTags().size() > 0 ? View.VISIBLE : View.GONE;
        rvTags.setVisibility(status);
        viewMiddle.setVisibility(status);
    }

    /**
     * Each bind builds a new Adapter_Carets over a copy of the item's tags and attaches it with a
     * single-span RtlGridLayoutManager. It then sizes the thumbnail from Global.getSizeScreen:
     * width is size / 3.8 and height is three quarters of that. For example, a size of 1080 gives
     * 284 by 213.
     */
    private void doBindView3(int position, RecyclerView rvTags, ImageView ivFile) {
        adapter_carets = new Adapter_Carets(context, "file");
        // carets and adapter_carets are fields, so after a bind they hold the tags of the last
        // bound row only.
        carets = new ArrayList<>();
        rvTags.setHasFixedSize(true);
        rvTags.setNestedScrollingEnabled(true);
        rvTags.setLayoutManager(new Global.RtlGridLayoutManager(context, 1, 0, false));
        for (int i = 0; i < listinfo.get(position).getTags().size(); i++)
            carets.add(listinfo.get(position).getTags().get(i));
        adapter_carets.setData(carets);
        rvTags.setAdapter(adapter_carets);

        ViewGroup.LayoutParams layoutParams = ivFile.getLayoutParams();
        layoutParams.width = (int) (Global.getSizeScreen(context) / 3.8);
        // The height is taken from the unrounded double before casting. With 1080, 284.21 × 0.75 =
        // 213.16, which truncates to 213.
        layoutParams.height = (int) ((Global.getSizeScreen(context) / 3.8) * 0.75);
        ivFile.setLayoutParams(layoutParams);
    }

    /**
     * Shared by all four row kinds. It picks the type icon (1 video, 2 voice, 0 image, anything
     * else PDF) and loads the thumbnail from the stored file base URL plus the item's image path,
     * with center crop and rounded corners. It then swaps each action label for its spinner while
     * that item's download or online request is loading.
     */
    private void doBindViewHolder(ImageView iv_type_file, ImageView ivFile,
                                  View tv_online, View pb_waiting_online,
                                  View tv_download, View pb_waiting, int position) {
        iv_type_file.setImageDrawable(listinfo.get(position).getFile().getType() == 1 ? context.getResources().getDrawable(R.drawable.ic_type_video) :
                listinfo.get(position).getFile().getType() == 2 ? context.getResources().getDrawable(R.drawable.ic_type_voice) :
                        listinfo.get(position).getFile().getType() == 0 ? context.getResources().getDrawable(R.drawable.ic_type_image) :
                                context.getResources().getDrawable(R.drawable.ic_type_pdf));
        Glide
                .with(context)
                .load(sharedPreference.get_file_url() + listinfo.get(position).getImagePath())
                .placeholder(R.drawable.ic_placholder)
                .apply(new RequestOptions()
                        .transform(new CenterCrop(), new RoundedCorners((int) context.getResources().getDimension(R.dimen._8mdp))))
                .diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate()
                .into(ivFile);

        // INVISIBLE rather than GONE keeps the label's space, so the spinner takes its place
        // without shifting the row layout.
        tv_download.setVisibility(listinfo.get(position).isLoadingDownload() ? View.INVISIBLE : View.VISIBLE);
        pb_waiting.setVisibility(listinfo.get(position).isLoadingDownload() ? View.VISIBLE : View.INVISIBLE);

        tv_online.setVisibility(listinfo.get(position).isLoadingOnline() ? View.INVISIBLE : View.VISIBLE);
        pb_waiting_online.setVisibility(listinfo.get(position).isLoadingOnline() ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Gatekeeper in front of insertFile for logged-in users; guests get the login dialog. When
     * Active_price is false, a file price of -1 is blocked with a toast, and if the course price
     * is not also -1 the whole course's payment opens. A course price of -3 is blocked with the
     * earlier-classes toast. When Active_price is true, a file price of -1 or -3 is blocked with a
     * toast.
     */
    private void doDownload(int position) {
        if (sharedPreference.isLoggedIn()) {
            if (!Active_price) {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    if (!model_course.getPrice().equals("-1")) {
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                        listener.Payment(Active_price);
                    } else
                        Toast.makeText(context, "آموزش به صورت تکی قابل خرید نیست!", Toast.LENGTH_SHORT).show();
                    return;
                } else if (model_course.getPrice().equals("-3")) {
                    Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
            } else {
                if (listinfo.get(position).getPrice().equals("-1")) {
                    Toast.makeText(context, "فایل به صورت تکی قابل خرید نیست", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listinfo.get(position).getPrice().equals("-3")) {
                    Toast.makeText(context, "ابتدا باید کلاس های قبلی را خریداری کنید", Toast.LENGTH_SHORT).show();
                    return;
                }
            }
            // All other prices reach this call, including buyable ones. insertFile itself shows
            // the buy dialog unless the price is 0 or -2.
            insertFile(listinfo, position);
        } else {
            showdialog();
        }
    }

    /**
     * Wraps decrypte_link. Each listed crypto or encoding exception is printed and "" is returned,
     * so callers always receive a string and carry on with it.
     */
    private String getDecrypteToken(String url) {
        try {
            return decrypte_link(url);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidAlgorithmParameterException e) {
            e.printStackTrace();
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Maps type 2 to the voice directory, 1 to video, 0 to image and anything else to documents.
     * The file name is always Global.namefileEncrtput of the decrypted token, so one token yields
     * the same name in every directory.
     */
    private File getFileByType(String token, int position) {
        return listinfo.get(position).getFile().getType() == 2 ? new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(token)) : listinfo.get(position).getFile().getType() == 1 ? new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(token)) : listinfo.get(position).getFile().getType() == 0 ? new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(token)) : new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(token));
    }

    /**
     * Prefers a non-null, non-empty HLS path over the plain online path and records which one was
     * used in pathType. Both are decrypted through getDecrypteToken in the same way.
     */
    private String getPathOnline(int position) {
        String path;
        if (listinfo.get(position).getFile().getHls_path() != null && !listinfo.get(position).getFile().getHls_path().equals("")) {
            path = getDecrypteToken(listinfo.get(position).getFile().getHls_path());
            pathType = "hls";
        } else {
            path = getDecrypteToken(listinfo.get(position).getFile().getOnline_path());
            pathType = "online";
        }
        return path;
    }

    /**
     * Opens the image viewer with a one-element list holding the token, so img_count is always 1.
     * img_position carries the adapter position, and type is fixed at 1.
     */
    private void intentToPic(String token, int position) {
        ArrayList<String> images = new ArrayList<>();
        images.add(token);
        Intent intent = new Intent(context, Act_ShowPic_adpter.class);
        intent.putExtra("img_count", images.size());
        intent.putExtra("img_position", position);
        intent.putStringArrayListExtra("img_url", images);
        intent.putExtra("token", token);
        intent.putExtra("type", 1);
        context.startActivity(intent);
    }

    /**
     * Compares the class name with every service that ActivityManager.getRunningServices reports,
     * returning true on the first match and false when none match.
     */
    private boolean isMyServiceRunning(Class<?> cls) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
            if (cls.getName().equals(service.service.getClassName()))
                return true;
        return false;
    }

    /**
     * Shows the save-to-Downloads row only when downloadable is 1 and the item is either status 2
     * or exists locally at its expected size. A tap copies the app's private copy into the public
     * Downloads folder through DownloadFileProvider.initi.
     */
    private void saveAction(int position, TextView tvSaveExternal, View rlSaveExternal) {
        if (listinfo.get(position).getFile().getDownloadable() == 1) {
            String token = getDecrypteToken(listinfo.get(position).getFile().getPath());
            File file = getFileByType(token, position);
            if (listinfo.get(position).getStatus() == 2 ||
                    (file.exists() && file.length() == Integer.parseInt(listinfo.get(position).getFile().getSize()))) {
                rlSaveExternal.setVisibility(View.VISIBLE);

                tvSaveExternal.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        DownloadFileProvider downloadFileProvider = new DownloadFileProvider(context);
                        String src = "";
                        String des = "";
                        // The extension follows the type: 2 gets .mp3, 1 gets .mp4, 0 gets .jpeg,
                        // and others get .pdf. The base name is the title after
                        // getExternalFileName.
                        if (listinfo.get(position).getFile().getType() == 2) {
                            src = Global.DIRECTORY_FILE_VOICE + "/" + Global.namefileEncrtput(token);
                            des = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getExternalFileName(listinfo.get(position).getTitle()) + ".mp3";
                        } else if (listinfo.get(position).getFile().getType() == 1) {
                            src = Global.DIRECTORY_FILE_VIDEO + "/" + Global.namefileEncrtput(token);
                            des = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getExternalFileName(listinfo.get(position).getTitle()) + ".mp4";
                        } else if (listinfo.get(position).getFile().getType() == 0) {
                            src = Global.DIRECTORY_FILE_IMAGE + "/" + Global.namefileEncrtput(token);
                            des = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getExternalFileName(listinfo.get(position).getTitle()) + ".jpeg";
                        } else {
                            src = Global.DIRECTORY_FILE_DOCUMENT + "/" + Global.namefileEncrtput(token);
                            des = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/" + getExternalFileName(listinfo.get(position).getTitle()) + ".pdf";
                        }
                        downloadFileProvider.initi(src, des);
                    }
                });
            } else {
                rlSaveExternal.setVisibility(View.GONE);
            }
        } else {
            rlSaveExternal.setVisibility(View.GONE);
        }
    }

    /**
     * Replaces both slash kinds so a title cannot introduce directories; "Part 1/2" becomes "Part
     * 1_2". A null title becomes the text "null" through String.valueOf.
     */
    private String getExternalFileName(String title) {
        return String.valueOf(title).replace('/', '_').replace('\\', '_');
    }

    /**
     * Reads the config list from preferences. On any exception the trace is printed and configs
     * keeps its previous value, which is null when called from the constructor.
     */
    private void setConfigs() {
        try {
            configs = sharedPreference.getListConfigs();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * show pdf viewer
     */
    private void showDialogPdfReader() {
        // Reads currentFileToken, so every caller assigns it first. A new BottomSheetPdfProvider
        // is created on each call.
        BottomSheetPdfProvider bottomSheetPdfProvider = new BottomSheetPdfProvider(context);
        bottomSheetPdfProvider.showDialogPdfReader(currentFileToken);
    }

    private void show_pdffile(String fileToken) {
        currentFileToken = fileToken;
        showDialogPdfReader();
    }

//-------------------------------------------------------- Dialog --------------------------------------------------------------------------

    private void showdialog() {
        // Confirming opens Act_Login and finishes act_inst, so setListener must have run before
        // this dialog appears. Cancel only dismisses.
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            Intent intent = new Intent(context, Act_Login.class);
            context.startActivity(intent);
            act_inst.finish();
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("حساب کاربری");
        Dialog_CustomeInst.setMessag("برای استفاده ابتدا وارد حساب کاربری شوید");
        Dialog_CustomeInst.setOkText("بلی ادامه می دهم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * Confirm passes the current Active_price to listener.Payment. insertFile shows this dialog
     * whenever the price is neither 0 nor -2.
     */
    private void showdialogBuy() {
        Dialog_CustomeInst = new Dialog_Custom(context, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
                listener.Payment(Active_price);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Dialog_CustomeInst.dismiss();
            }
        });
        Dialog_CustomeInst.setTitle("خرید");
        Dialog_CustomeInst.setMessag("برای استفاده از درس ها ابتدا باید خریداری کنید");
        Dialog_CustomeInst.setOkText("مایل به خریدم");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

    /**
     * The token is decrypted once, when the dialog is built. Confirm deletes only the first
     * existing file among voice, video, document and image, in that order, with a toast only if
     * delete returns true.
     */
    private void showdialog_delete(int position, String id_file) {
        String token = getDecrypteToken(listinfo.get(position).getFile().getPath());
        Dialog_CustomeInst = new Dialog_Custom(context, v -> {
            Dialog_CustomeInst.dismiss();
            File file_voice = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(token));
            File file_video = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(token));
            File file_img = new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(token));
            File file_doc = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(token));

            if (file_voice.exists()) {
                if (file_voice.delete())
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            } else if (file_video.exists()) {
                if (file_video.delete())
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            } else if (file_doc.exists()) {
                if (file_doc.delete())
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            } else if (file_img.exists())
                if (file_img.delete())
                    Toast.makeText(context, "فایل حذف شد", Toast.LENGTH_SHORT).show();
            // The DB row is removed by id, the status becomes -1 and the list redraws even when no
            // file was found or the delete failed. getItemViewType then no longer counts the item
            // as downloaded by status.
            dbAdapter.open();
            dbAdapter.DELETE_BYID_File(id_file);
            dbAdapter.close();
            listinfo.get(position).setStatus(-1);
            notifyDataSetChanged();
        }, v -> {
            Dialog_CustomeInst.dismiss();
        });
        Dialog_CustomeInst.setTitle("حذف فایل");
        Dialog_CustomeInst.setMessag("آیا مایل به حذف فایل هستید؟");
        Dialog_CustomeInst.setOkText("بلی ");
        Dialog_CustomeInst.setCancelText("بیخیال");
        Dialog_CustomeInst.show();
    }

//--------------------------------- get token ------------------------------------------

    public String decrypte_link(String encrypted_id) throws UnsupportedEncodingException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException,
            BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // Base64-decodes the input, decrypts with AES/CBC/PKCS5Padding using the bytes of
        // Global.key_token and a fixed IV, and decodes the result as UTF-8. The key bytes must be
        // 16, 24 or 32 long, or init throws InvalidKeyException.
        byte[] message_encrypted = encrypted_id.getBytes();
        String key = Global.key_token;
        byte[] keybyte = key.getBytes();

        // CBC needs a 16-byte IV, and a 16-character string supplies exactly that many bytes.
        IvParameterSpec iv = new IvParameterSpec("0000000000000000".getBytes());
        SecretKeySpec skeySpec = new SecretKeySpec(keybyte, "AES");
        byte[] rv;

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
        // Base64.DEFAULT tolerates line breaks in the input. doFinal throws BadPaddingException
        // when the padding check fails after decryption.
        byte[] original = cipher.doFinal(Base64.decode
                (message_encrypted, Base64.DEFAULT));

        // count the zero bytes and cut that many bytes off the end
        if (original.length > 0) {
            int padLen = 0;
            // Example: a 10-byte result whose last 3 bytes are zero, with no other zeros, gives
            // padLen 3, so rv keeps the first 7 bytes.
            for (int i = original.length - 1; i >= 0; i--)
                if (original[i] == 0) padLen++;

            if (padLen > 0) {
                rv = new byte[original.length - padLen];
                System.arraycopy(original, 0, rv, 0, original.length - padLen);
            } else rv = original;
        } else rv = original;

        // A charset named by string can throw UnsupportedEncodingException, but UTF-8 is always
        // present on the platform.
        return new String(rv, "UTF-8");
    }

    /**
     * Returns the field itself, not a copy, so changes a caller makes appear after the next
     * notify.
     */
    public List<Obj_Data> getData() {
        return listinfo;
    }

    @Override
    public int getItemCount() {
        // setData must have supplied a list before the RecyclerView queries the count.
        return listinfo.size();
    }

    /**
     * Decides the row kind in order. A logged-in user with price -2 or 0 gets DOWNLOADED when
     * status is 2 or the local file has its exact size, otherwise PAYED_OR_FREE. Failing that,
     * price -1 or -3, or status 0 in config type 3, gives LOCK. Remaining 0 or -2 prices give
     * PAYED_OR_FREE, and everything else gives BUY. A guest with price "250000" and config type 3
     * enabled therefore gets BUY.
     */
    @Override
    public int getItemViewType(int position) {
        if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2")) ||
                (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
            // Each call decrypts the path and checks the disk, so the row kind follows the file on
            // disk as well as the stored status.
            String token = getDecrypteToken(listinfo.get(position).getFile().getPath());
            File file = getFileByType(token, position);
            if (listinfo.get(position).getStatus() == 2
                    || (file.exists() && file.length() == Integer.valueOf(listinfo.get(position).getFile().getSize())))
                return VIEWTYPE_DOWNLOADED;
            else return VIEWTYPE_PAYED_OR_FREE;
        } else if (listinfo.get(position).getPrice().equals("-1")
                || listinfo.get(position).getPrice().equals("-3")
                || (configs.get(Global.getPositionTypeConfig(configs, 3)).getStatus() == 0))
            return VIEWTYPE_LOCK;
        else if (listinfo.get(position).getPrice().equals("0")
                || listinfo.get(position).getPrice().equals("-2"))
            return VIEWTYPE_PAYED_OR_FREE;
        else return VIEWTYPE_BUY;
    }

    /**
     * Handles only price 0 or -2; any other price shows the buy dialog. The parameter list shadows
     * the field, but play_file and the row helpers read the field, so callers pass this adapter's
     * own list. A complete local file in any type directory is registered if needed and then
     * opened; otherwise freeFileService downloads it using the decrypted token.
     */
    public void insertFile(List<Obj_Data> listinfo, int position) {
        if (listinfo.get(position).getPrice().equals("0")
                || listinfo.get(position).getPrice().equals("-2")) {
            String token = getDecrypteToken(listinfo.get(position).getFile().getPath());

            File file_voice = new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(token));
            File file_video = new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(token));
            File file_img = new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(token));
            File file_doc = new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(token));

            // File.length() is compared with the size string as an int. For example, size "2048"
            // matches only a file of exactly 2048 bytes, so a partial download falls through to
            // reqFreeFile.
            if ((file_voice.exists() && file_voice.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))
                    || (file_video.exists() && file_video.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))
                    || (file_doc.exists() && file_doc.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))
                    || (file_img.exists() && file_img.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))) {
                dbAdapter.open();
                int i = dbAdapter.getIdFileMediaByLink(token);
                dbAdapter.close();
                // A result of 0 is treated as no row for this token. Inserting only then keeps
                // repeated taps from adding duplicate rows.
                if (i == 0) {
                    dbAdapter.open();
                    Obj_File obj_table_files = new Obj_File();//SET Obj_Files
                    obj_table_files.setName(listinfo.get(position).getTitle());
                    obj_table_files.setStatus(2);
                    obj_table_files.setToken(token);
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setName_course(model_course.get_title());
                    obj_table_files.setName_train(model_train.get_title());
                    obj_table_files.setId_course(model_course.get_uuid());
                    obj_table_files.setSize(listinfo.get(position).getFile().getSize());
                    obj_table_files.setTime(listinfo.get(position).getFile().getTime());
                    obj_table_files.setType(listinfo.get(position).getFile().getType());
                    obj_table_files.setId(listinfo.get(position).getUuid());
                    obj_table_files.setSort(listinfo.get(position).getSort());
                    obj_table_files.setId_train(model_train.get_uuid());
                    obj_table_files.setUser_id(sharedPreference.get_uuid());
                    obj_table_files.setImg_train(model_train.get_image_path());
                    obj_table_files.setCourse_img(model_course.get_image_path());
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setDescription(listinfo.get(position).getDescription());
                    // Only prices 0 and -2 reach here, so is_free stores 0 or -2.
                    obj_table_files.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    obj_table_files.setDownloadable(listinfo.get(position).getFile().getDownloadable());
                    obj_table_files.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    dbAdapter.INSERT_Files(obj_table_files);
                    dbAdapter.close();
                    listinfo.get(position).setStatus(2);
                    notifyDataSetChanged();
                }
                // Reusing a running service goes through the init action. Otherwise play_file
                // starts the service fresh, or opens the matching viewer for other types.
                if (isMyServiceRunning(PlayerService.class))
                    play_file_whenservicerun(position, token);
                else play_file(position, token);
            } else
                freeFileService.reqFreeFile(listinfo.get(position).getUuid(), token, position, holderPayedOrFree, TYPE_FREE_FILE.DOWNLOAD, "");
        } else showdialogBuy();
    }

    /**
     * Every branch runs the shared thumbnail, spinner and tag helpers. The config checks come
     * last: type 1 hides tags and type 24 hides the online button when their status is 0. Because
     * they run last, they override visibility set earlier in the branch. Click lambdas capture the
     * position at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ViewHolderLock) {
            ViewHolderLock holderLock = (ViewHolderLock) holder;

            doBindView3(position, holderLock.rvList, holderLock.ivFile);
            doBindViewHolder(holderLock.iv_type_file, holderLock.ivFile,
                    holderLock.tv_online, holderLock.pb_waiting_online,
                    holderLock.tv_download, holderLock.pb_waiting, position);
            doBindView2(position, holderLock.rvList, holderLock.viewMiddle);
            holderLock.tvPrice.setVisibility(View.GONE);
            holderLock.tvTitle.setSelected(true);
            holderLock.tvTitle.setText(listinfo.get(position).getTitle());
            // Integer.valueOf on the size string runs during binding, so a non-numeric or
            // larger-than-int size throws NumberFormatException here. Global.getFileSize formats
            // the byte count.
            holderLock.tvTime.setText("حجم: " + Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));

            // Locked rows show no price. Tapping the row or the no-access label still goes through
            // doDownload, which either explains the block with a toast or continues to insertFile.
            holderLock.llItem.setOnClickListener(v -> doDownload(position));

            holderLock.tvNotAccess.setOnClickListener(v -> doDownload(position));

            if (configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus() == 0) {
                holderLock.rvList.setVisibility(View.GONE);
                holderLock.viewMiddle.setVisibility(View.GONE);
            }

            if (configs.get(Global.getPositionTypeConfig(configs, 24)).getStatus() == 0) {
                ((ViewHolderLock) holder).rl_online.setVisibility(View.GONE);
            }
        } else if (holder instanceof ViewHolderPayedOrFree) {
            // Saved in the field so later reqFreeFile calls from btnOnlinePlay and insertFile have
            // a holder to pass.
            holderPayedOrFree = (ViewHolderPayedOrFree) holder;
            doBindViewHolder(holderPayedOrFree.iv_type_file, holderPayedOrFree.ivFile,
                    holderPayedOrFree.tv_online, holderPayedOrFree.pb_waiting_online,
                    holderPayedOrFree.tv_download, holderPayedOrFree.pb_waiting, position);
            doBindView2(position, holderPayedOrFree.rvList, holderPayedOrFree.viewMiddle);
            doBindView3(position, holderPayedOrFree.rvList, holderPayedOrFree.ivFile);
            // Price 0 shows the free label and -2 the enrolled label. getItemViewType produces
            // this row kind only for those two prices.
            if (listinfo.get(position).getPrice().equals("0"))
                holderPayedOrFree.tvPrice.setText("رایگان");
            else if (listinfo.get(position).getPrice().equals("-2"))
                holderPayedOrFree.tvPrice.setText("ثبتنام شده");
            // The online button is offered only for video (type 1), and config type 24 may still
            // hide it below.
            if (listinfo.get(position).getFile().getType() == 1)
                holderPayedOrFree.rl_online.setVisibility(View.VISIBLE);
            else holderPayedOrFree.rl_online.setVisibility(View.GONE);
            holderPayedOrFree.tvTitle.setSelected(true);
            holderPayedOrFree.tvTitle.setText(listinfo.get(position).getTitle());
            holderPayedOrFree.tvTime.setText("حجم: " + Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));
            // May insert a missing DB row and set status 2 while choosing the action label.
            setStatusDownload(position, holderPayedOrFree);

            holderPayedOrFree.tv_online.setOnClickListener(v -> btnOnlinePlay(position));
            holderPayedOrFree.llItem.setOnClickListener(v -> doDownload(position));
            holderPayedOrFree.tv_download.setOnClickListener(v -> doDownload(position));


            if (configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus() == 0) {
                holderPayedOrFree.rvList.setVisibility(View.GONE);
                holderPayedOrFree.viewMiddle.setVisibility(View.GONE);
            }

            if (configs.get(Global.getPositionTypeConfig(configs, 24)).getStatus() == 0)
                holderPayedOrFree.rl_online.setVisibility(View.GONE);
        } else if (holder instanceof ViewHolderDownloaded) {
            ViewHolderDownloaded holderDownloaded = (ViewHolderDownloaded) holder;
            doBindViewHolder(holderDownloaded.iv_type_file, holderDownloaded.ivFile,
                    holderDownloaded.tv_online, holderDownloaded.pb_waiting_online,
                    holderDownloaded.tv_download, holderDownloaded.pb_waiting, position);
            doBindView2(position, holderDownloaded.rvList, holderDownloaded.viewMiddle);
            doBindView3(position, holderDownloaded.rvList, holderDownloaded.ivFile);
            saveAction(position, holderDownloaded.tvSaveExternal, holderDownloaded.rlSaveExternal);

            // Bookmark value 1 shows the filled icon; any other value shows the outline.
            if (listinfo.get(position).getBookmark() == 1) {
                holderDownloaded.ivFav.setImageResource(R.drawable.ic_bookmark_full);
            } else {
                holderDownloaded.ivFav.setImageResource(R.drawable.ic_bookmark);
            }

            int status = listinfo.get(position).getTags().size() > 0 ? View.VISIBLE : View.GONE;
            holderDownloaded.rvList.setVisibility(status);
            holderDownloaded.viewMiddle.setVisibility(status);
            if (listinfo.get(position).getFile().getType() == 1) {
                holderDownloaded.rl_online.setVisibility(View.VISIBLE);
            } else
                holderDownloaded.rl_online.setVisibility(View.GONE);
            holderDownloaded.tvTitle.setSelected(true);
            holderDownloaded.tvTitle.setText(listinfo.get(position).getTitle());
            setStatusDownload(position, holderDownloaded);

            // Repeats the downloaded check against the type directory. For a logged-in user with
            // price -2 or 0 whose file is complete, a missing DB row is inserted with status 2. In
            // the other branch the size label is shown instead.
            if ((sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("-2"))
                    || (sharedPreference.isLoggedIn() && listinfo.get(position).getPrice().equals("0"))) {
                String token = getDecrypteToken(listinfo.get(position).getFile().getPath());

                // Same type-to-directory mapping as getFileByType.
                File file = listinfo.get(position).getFile().getType() == 2 ? new File(Global.DIRECTORY_FILE_VOICE, Global.namefileEncrtput(token)) : listinfo.get(position).getFile().getType() == 1 ? new File(Global.DIRECTORY_FILE_VIDEO, Global.namefileEncrtput(token)) : listinfo.get(position).getFile().getType() == 0 ? new File(Global.DIRECTORY_FILE_IMAGE, Global.namefileEncrtput(token)) : new File(Global.DIRECTORY_FILE_DOCUMENT, Global.namefileEncrtput(token));

                if (listinfo.get(position).getStatus() == 2 || (file.exists() && file.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))) {
                    dbAdapter.open();
                    int i = dbAdapter.getIdFileMediaByLink(token);
                    dbAdapter.close();

                    if (i == 0) {
                        dbAdapter.open();
                        Obj_File obj_table_files = new Obj_File();//SET Obj_Files
                        obj_table_files.setName(listinfo.get(position).getTitle());
                        obj_table_files.setStatus(2);
                        obj_table_files.setToken(token);
                        obj_table_files.setImg(listinfo.get(position).getImagePath());
                        obj_table_files.setName_course(model_course.get_title());
                        obj_table_files.setName_train(model_train.get_title());
                        obj_table_files.setId_course(model_course.get_uuid());
                        obj_table_files.setSize(listinfo.get(position).getFile().getSize());
                        obj_table_files.setTime(listinfo.get(position).getFile().getTime());
                        obj_table_files.setType(listinfo.get(position).getFile().getType());
                        obj_table_files.setId(listinfo.get(position).getUuid());
                        obj_table_files.setId_train(model_train.get_uuid());
                        obj_table_files.setImg_train(model_train.get_image_path());
                        obj_table_files.setSort(listinfo.get(position).getSort());
                        obj_table_files.setCourse_img(model_course.get_image_path());
                        obj_table_files.setImg(listinfo.get(position).getImagePath());
                        obj_table_files.setUser_id(sharedPreference.get_uuid());
                        obj_table_files.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                        obj_table_files.setDownloadable(listinfo.get(position).getFile().getDownloadable());
                        obj_table_files.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                        dbAdapter.INSERT_Files(obj_table_files);
                        dbAdapter.close();
                        listinfo.get(position).setStatus(2);
                    }
                    // Only video (1) and audio (2) rows get the duration label in this branch.
                    if (listinfo.get(position).getFile().getType() == 1 || listinfo.get(position).getFile().getType() == 2)
                        holderDownloaded.tvTime.setText("زمان: " + listinfo.get(position).getFile().getTime());
                }
            } else {
                holderDownloaded.tvTime.setText("حجم: " + Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));
            }


            holderDownloaded.tv_online.setOnClickListener(v -> btnOnlinePlay(position));

            holderDownloaded.llItem.setOnClickListener(v -> doDownload(position));

            holderDownloaded.tv_download.setOnClickListener(v -> doDownload(position));

            // Active_favFile false hides only the icon, while config type 4 below controls the
            // whole bookmark region.
            if (!Active_favFile)
                holderDownloaded.ivFav.setVisibility(View.GONE);

            // The listener receives the whole list plus this row's icon and spinner along with the
            // position.
            holderDownloaded.ivFav.setOnClickListener(v -> listener.set_clicked_fav(position, listinfo, holderDownloaded.ivFav, holderDownloaded.pbFav));

            // Audio playback is stopped before the delete prompt appears, so it stays stopped even
            // if the user then cancels.
            holderDownloaded.ivDelete.setOnClickListener(v -> {
                if (isMyServiceRunning(PlayerService.class)) {
                    Intent intent = new Intent(context, PlayerService.class);
                    intent.setAction("garvidor.company.training.component.action.stopservicep");
                    context.startService(intent);
                }
                showdialog_delete(position, listinfo.get(position).getUuid());
            });

            if (configs.get(Global.getPositionTypeConfig(configs, 4)).getStatus() == 0)
                holderDownloaded.rl_fav.setVisibility(View.GONE);
            else
                holderDownloaded.rl_fav.setVisibility(View.VISIBLE);

            if (configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus() == 0) {
                holderDownloaded.rvList.setVisibility(View.GONE);
                holderDownloaded.viewMiddle.setVisibility(View.GONE);
            }

            if (configs.get(Global.getPositionTypeConfig(configs, 24)).getStatus() == 0)
                holderDownloaded.rl_online.setVisibility(View.GONE);

        } else {
            ViewHolderBuy holderBuy = (ViewHolderBuy) holder;
            doBindViewHolder(holderBuy.iv_type_file, holderBuy.ivFile,
                    holderBuy.tv_online, holderBuy.pb_waiting_online,
                    holderBuy.tv_download, holderBuy.pb_waiting, position);
            doBindView2(position, holderBuy.rvList, holderBuy.viewMiddle);
            doBindView3(position, holderBuy.rvList, holderBuy.ivFile);
            // The price string is formatted as money, its digits are converted by replaceEngToArb,
            // and the toman unit is appended.
            holderBuy.tvPrice.setText(number_formater_aln.replaceEngToArb(Number_Formater_Aln.GetMoneyFormat(listinfo.get(position).getPrice())) + " تومان");
            int status = listinfo.get(position).getTags().size() > 0 ? View.VISIBLE : View.GONE;
            holderBuy.rvList.setVisibility(status);
            holderBuy.viewMiddle.setVisibility(status);
            holderBuy.tvTitle.setSelected(true);
            holderBuy.tvTitle.setText(listinfo.get(position).getTitle());
            holderBuy.tvTime.setText("حجم: " + Global.getFileSize(Integer.valueOf(listinfo.get(position).getFile().getSize())));
            // Records the tapped position in the host's selectedIndex before payment, so act_inst
            // must be an Act_Course_Single_New or the cast throws ClassCastException.
            holderBuy.tvBuy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Act_Course_Single_New) act_inst).selectedIndex = position;
                    if (sharedPreference.isLoggedIn()) {
                        listener.Payment(Active_price);
                    } else {
                        showdialog();
                    }
                }
            });

            // A whole-row tap by a logged-in user opens a payment bottom sheet. Its wallet and
            // online choices both dismiss the sheet and call listener.Payment with the same flag.
            holderBuy.llItem.setOnClickListener(v -> {
                ((Act_Course_Single_New) act_inst).selectedIndex = position;
                if (sharedPreference.isLoggedIn()) {
                    final View bottomSheet = LayoutInflater.from(context).inflate(R.layout.bottomsheet_payment, null);
                    bottomSheet.findViewById(R.id.llWallet).setOnClickListener(v1 -> {
                        mBottomSheetDialog.dismiss();
                        listener.Payment(Active_price);
                    });

                    bottomSheet.findViewById(R.id.llPayOnline).setOnClickListener(v12 -> {
                        mBottomSheetDialog.dismiss();
                        listener.Payment(Active_price);
                    });

                    mBottomSheetDialog = new BottomSheetDialog(context, 0);
                    mBottomSheetDialog.setContentView(bottomSheet);

                    // The sheet's parent container is made transparent, so only the inflated
                    // layout's own background is drawn.
                    View mView = (View) bottomSheet.getParent();
                    mView.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));

                    mBottomSheetDialog.show();
                } else {
                    showdialog();
                }
            });

            if (configs.get(Global.getPositionTypeConfig(configs, 1)).getStatus() == 0) {
                holderBuy.rvList.setVisibility(View.GONE);
                holderBuy.viewMiddle.setVisibility(View.GONE);
            }

            if (configs.get(Global.getPositionTypeConfig(configs, 24)).getStatus() == 0)
                holderBuy.rl_online.setVisibility(View.GONE);
        }
    }

    /**
     * Every kind inflates the same layout, and the holder constructors decide which regions are
     * visible. An unknown viewType falls to the paid-or-free holder.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEWTYPE_BUY) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_new, parent, false);
            return new Adapter_List_File_New.ViewHolderBuy(view);
        } else if (viewType == VIEWTYPE_DOWNLOADED) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_new, parent, false);
            return new Adapter_List_File_New.ViewHolderDownloaded(view);
        } else if (viewType == VIEWTYPE_LOCK) {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_new, parent, false);
            return new Adapter_List_File_New.ViewHolderLock(view);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.item_file_new, parent, false);
            return new Adapter_List_File_New.ViewHolderPayedOrFree(view);
        }
    }

    /**
     * Replaces the list and both models without calling notifyDataSetChanged.
     */
    public void setData(List<Obj_Data> listinfo, String course_id, Obj_Model model_train, Obj_Model model_course) {
        this.listinfo = listinfo;
        this.model_train = model_train;
        this.model_course = model_course;
    }

    public void setId_current_play_file(String id_current_play_file) {
        this.id_current_play_file = id_current_play_file;
    }

    /**
     * Besides the listener, it creates the number formatter and DbAdapter and casts context to
     * Activity. It must therefore run before any bind or tap, and a context that is not an
     * Activity throws ClassCastException here.
     */
    public void setListener(OnclickListener listener) {
        this.listener = listener;
        number_formater_aln = new Number_Formater_Aln();
        dbAdapter = new DbAdapter(context);
        act_inst = (Activity) context;
    }

    /**
     * Moves an item to status 0, labelled as queued, and records it in the DB. From -1 it inserts
     * a new row. From 1 it only updates the stored status, keyed by token. From 2 it deletes the
     * old row by uuid and inserts a fresh one. Any other status just redraws.
     */
    public void setStatus(int position, String token) {
        Obj_File obj_table_files;
        if (listinfo.get(position).getStatus() == -1) {
            dbAdapter.open();
            obj_table_files = new Obj_File();//SET Obj_Files
            obj_table_files.setName(listinfo.get(position).getTitle());
            obj_table_files.setStatus(0);
            obj_table_files.setToken(token);
            obj_table_files.setImg(listinfo.get(position).getImagePath());
            obj_table_files.setName_course(model_course.get_title());
            obj_table_files.setName_train(model_train.get_title());
            obj_table_files.setId_course(model_course.get_uuid());
            obj_table_files.setSize(listinfo.get(position).getFile().getSize());
            obj_table_files.setTime(listinfo.get(position).getFile().getTime());
            obj_table_files.setType(listinfo.get(position).getFile().getType());
            obj_table_files.setId(listinfo.get(position).getUuid());
            obj_table_files.setSort(listinfo.get(position).getSort());
            obj_table_files.setId_train(model_train.get_uuid());
        } else if (listinfo.get(position).getStatus() == 1) {
            dbAdapter.open();
            // Status 1 items already have a row, so only their download status column changes, and
            // the method returns early.
            dbAdapter.UPDATE_STATUS_DOWNLOAD(token, 0);
            dbAdapter.close();
            listinfo.get(position).setStatus(0);
            notifyDataSetChanged();
            return;
        } else if (listinfo.get(position).getStatus() == 2) {
            dbAdapter.open();
            // The old row is removed by uuid before the new status-0 row is inserted, so the item
            // ends up with a single row.
            dbAdapter.DELETE_BYID_File(listinfo.get(position).getUuid());
            obj_table_files = new Obj_File();//SET Obj_Files
            obj_table_files.setName(listinfo.get(position).getTitle());
            obj_table_files.setStatus(0);
            obj_table_files.setToken(token);
            obj_table_files.setName_course(model_course.get_title());
            obj_table_files.setImg(listinfo.get(position).getImagePath());
            obj_table_files.setName_train(model_train.get_title());
            obj_table_files.setId_course(model_course.get_uuid());
            obj_table_files.setSize(listinfo.get(position).getFile().getSize());
            obj_table_files.setTime(listinfo.get(position).getFile().getTime());
            obj_table_files.setType(listinfo.get(position).getFile().getType());
            obj_table_files.setId(listinfo.get(position).getUuid());
            obj_table_files.setId_train(model_train.get_uuid());
            obj_table_files.setSort(listinfo.get(position).getSort());
        } else {
            notifyDataSetChanged();
            return;
        }
        // Shared tail for the -1 and 2 branches. It fills the user, images, description, price and
        // flags, inserts the row, and closes the DB opened in those branches.
        obj_table_files.setUser_id(sharedPreference.get_uuid());
        obj_table_files.setImg_train(model_train.get_image_path());
        obj_table_files.setCourse_img(model_course.get_image_path());
        obj_table_files.setImg(listinfo.get(position).getImagePath());
        obj_table_files.setDescription(listinfo.get(position).getDescription());
        obj_table_files.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
        obj_table_files.setDownloadable(listinfo.get(position).getFile().getDownloadable());
        obj_table_files.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
        dbAdapter.INSERT_Files(obj_table_files);
        dbAdapter.close();
        listinfo.get(position).setStatus(0);
        notifyDataSetChanged();
    }

    /**
     * Acts only for price -2 or 0. Status 3 is checked first, so a downloading item never counts
     * as complete. Status 2 or a complete local file adds any missing DB row and shows show for
     * types 3 and 0, or play for others. Status 1 reads stopped, 0 reads queued, and anything else
     * reads download.
     */
    public void setStatusDownload(int position, ViewHolderDownloaded holder) {
        if (listinfo.get(position).getPrice().equals("-2") || listinfo.get(position).getPrice().equals("0")) {
            String token = getDecrypteToken(listinfo.get(position).getFile().getPath());

            File file = getFileByType(token, position);

            if (listinfo.get(position).getStatus() == 3)
                holder.tv_download.setText("در حال دانلود");
            else if (listinfo.get(position).getStatus() == 2 || (file.exists() && file.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))) {
                dbAdapter.open();
                int i = dbAdapter.getIdFileMediaByLink(token);
                dbAdapter.close();
                if (i == 0) {

                    dbAdapter.open();
                    Obj_File obj_table_files = new Obj_File();//SET Obj_Files
                    obj_table_files.setName(listinfo.get(position).getTitle());
                    obj_table_files.setStatus(2);
                    obj_table_files.setToken(token);
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setName_course(model_course.get_title());
                    obj_table_files.setName_train(model_train.get_title());
                    obj_table_files.setId_course(model_course.get_uuid());
                    obj_table_files.setSize(listinfo.get(position).getFile().getSize());
                    obj_table_files.setTime(listinfo.get(position).getFile().getTime());
                    obj_table_files.setType(listinfo.get(position).getFile().getType());
                    obj_table_files.setId(listinfo.get(position).getUuid());
                    obj_table_files.setId_train(model_train.get_uuid());
                    obj_table_files.setUser_id(sharedPreference.get_uuid());
                    obj_table_files.setImg_train(model_train.get_image_path());
                    obj_table_files.setSort(listinfo.get(position).getSort());
                    obj_table_files.setCourse_img(model_course.get_image_path());
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setCourse_img(model_course.get_image_path());
                    obj_table_files.setDescription(listinfo.get(position).getDescription());
                    obj_table_files.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    obj_table_files.setDownloadable(listinfo.get(position).getFile().getDownloadable());
                    obj_table_files.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    dbAdapter.INSERT_Files(obj_table_files);
                    dbAdapter.close();
                    listinfo.get(position).setStatus(2);
                }

                if (listinfo.get(position).getFile().getType() == 3 || listinfo.get(position).getFile().getType() == 0)
                    holder.tv_download.setText("نمایش فایل");
                else holder.tv_download.setText("پخش فایل");

            } else if (listinfo.get(position).getStatus() == 1)
                holder.tv_download.setText("متوقف شده");
            else if (listinfo.get(position).getStatus() == 0)
                holder.tv_download.setText("صف دانلود");
            else holder.tv_download.setText("دانلود فایل");
        }
    }

    /**
     * Same logic as the ViewHolderDownloaded overload. Java picks between the two by the holder's
     * declared type at each call site.
     */
    public void setStatusDownload(int position, ViewHolderPayedOrFree holder) {
        if (listinfo.get(position).getPrice().equals("-2") || listinfo.get(position).getPrice().equals("0")) {
            String token = getDecrypteToken(listinfo.get(position).getFile().getPath());

            File file = getFileByType(token, position);

            if (listinfo.get(position).getStatus() == 3)
                holder.tv_download.setText("در حال دانلود");
            else if (listinfo.get(position).getStatus() == 2 || (file.exists() && file.length() == Integer.valueOf(listinfo.get(position).getFile().getSize()))) {
                dbAdapter.open();
                int i = dbAdapter.getIdFileMediaByLink(token);
                dbAdapter.close();
                if (i == 0) {
                    dbAdapter.open();
                    Obj_File obj_table_files = new Obj_File();//SET Obj_Files
                    obj_table_files.setName(listinfo.get(position).getTitle());
                    obj_table_files.setStatus(2);
                    obj_table_files.setToken(token);
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setName_course(model_course.get_title());
                    obj_table_files.setName_train(model_train.get_title());
                    obj_table_files.setId_course(model_course.get_uuid());
                    obj_table_files.setSize(listinfo.get(position).getFile().getSize());
                    obj_table_files.setTime(listinfo.get(position).getFile().getTime());
                    obj_table_files.setType(listinfo.get(position).getFile().getType());
                    obj_table_files.setId(listinfo.get(position).getUuid());
                    obj_table_files.setId_train(model_train.get_uuid());
                    obj_table_files.setUser_id(sharedPreference.get_uuid());
                    obj_table_files.setImg_train(model_train.get_image_path());
                    obj_table_files.setSort(listinfo.get(position).getSort());
                    obj_table_files.setCourse_img(model_course.get_image_path());
                    obj_table_files.setImg(listinfo.get(position).getImagePath());
                    obj_table_files.setCourse_img(model_course.get_image_path());
                    obj_table_files.setDescription(listinfo.get(position).getDescription());
                    obj_table_files.setIs_free(Integer.parseInt(listinfo.get(position).getPrice()));
                    obj_table_files.setDownloadable(listinfo.get(position).getFile().getDownloadable());
                    obj_table_files.setWatermarkable(listinfo.get(position).getFile().getWatermarkable());
                    dbAdapter.INSERT_Files(obj_table_files);
                    dbAdapter.close();
                    listinfo.get(position).setStatus(2);
                }

                if (listinfo.get(position).getFile().getType() == 3 || listinfo.get(position).getFile().getType() == 0)
                    holder.tv_download.setText("نمایش فایل");
                else holder.tv_download.setText("پخش فایل");

            } else if (listinfo.get(position).getStatus() == 1)
                holder.tv_download.setText("متوقف شده");
            else if (listinfo.get(position).getStatus() == 0)
                holder.tv_download.setText("صف دانلود");
            else holder.tv_download.setText("دانلود فایل");
        }
    }

    /**
     * Host callbacks: bookmark toggling from downloaded rows, and payment, which receives
     * Active_price unchanged.
     */
    public interface OnclickListener {
        void set_clicked_fav(int position, List<Obj_Data> listinfo, ImageView iv_fav, AVLoadingIndicatorView pb_fav);

        void Payment(boolean activePrice);
    }

    /**
     * hls and online equal the values getPathOnline stores in pathType.
     */
    public interface TYPE_VIDEO {
        String online = "online";
        String encrypt_offline = "offline";
        String channel = "channel";
        String hls = "hls";
    }

    /**
     * For DOWNLOAD calls, path is the decrypted token and pathType is "". For PLAY_ONLINE, path is
     * the decrypted streaming path and pathType is "hls" or "online".
     */
    public interface IFreeFileService {
        void reqFreeFile(String idfile, String path,
                         int pos, ViewHolderPayedOrFree holder,
                         TYPE_FREE_FILE type, String pathType);
    }

    /**
     * ButterKnife binds the fields from item_file_new. Buy rows hide the online, download,
     * no-access, bookmark and delete regions and show the price and buy button.
     */
    public class ViewHolderBuy extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tvBuy)
        public TextView tvBuy;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.rlNotAccess)
        public RelativeLayout rlNotAccess;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rl_click_buy;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        public ViewHolderBuy(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rl_online.setVisibility(View.GONE);
            rl_download.setVisibility(View.GONE);
            rlNotAccess.setVisibility(View.GONE);
            rl_fav.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);

            tvPrice.setVisibility(View.VISIBLE);
            rl_click_buy.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Paid-or-free rows show online and download actions and the price label, and hide buy,
     * no-access, bookmark and delete. onBindViewHolder may hide online again by type or config.
     */
    public class ViewHolderPayedOrFree extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.rlNotAccess)
        public RelativeLayout rlNotAccess;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rl_click_buy;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        public ViewHolderPayedOrFree(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rl_online.setVisibility(View.VISIBLE);
            rl_download.setVisibility(View.VISIBLE);
            rlNotAccess.setVisibility(View.GONE);
            rl_fav.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);

            tvPrice.setVisibility(View.VISIBLE);
            rl_click_buy.setVisibility(View.GONE);

        }
    }

    /**
     * Downloaded rows add the bookmark, delete and save-to-Downloads controls and hide the price
     * and buy regions. saveAction decides whether the save row shows.
     */
    public class ViewHolderDownloaded extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.rlNotAccess)
        public RelativeLayout rlNotAccess;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rl_click_buy;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;
        @BindView(R.id.iv_fav)
        public ImageView ivFav;
        @BindView(R.id.pb_fav)
        public AVLoadingIndicatorView pbFav;
        @BindView(R.id.iv_delete)
        public ImageView ivDelete;
        @BindView(R.id.rlSaveExternal)
        public RelativeLayout rlSaveExternal;
        @BindView(R.id.tvSaveExternal)
        public TextView tvSaveExternal;

        public ViewHolderDownloaded(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rl_online.setVisibility(View.VISIBLE);
            rl_download.setVisibility(View.VISIBLE);
            rlNotAccess.setVisibility(View.GONE);
            rl_fav.setVisibility(View.VISIBLE);
            rl_delete.setVisibility(View.VISIBLE);

            tvPrice.setVisibility(View.GONE);
            rl_click_buy.setVisibility(View.GONE);
        }
    }

    /**
     * Locked rows show only the no-access region and hide the price, buy, online, download,
     * bookmark and delete regions.
     */
    public class ViewHolderLock extends RecyclerView.ViewHolder {
        @BindView(R.id.rv_list)
        public RecyclerView rvList;
        @BindView(R.id.view_middle)
        public View viewMiddle;
        @BindView(R.id.tv_title)
        public TextView tvTitle;
        @BindView(R.id.tv_time)
        public TextView tvTime;
        @BindView(R.id.tv_price)
        public TextView tvPrice;
        @BindView(R.id.tvNotAccess)
        public TextView tvNotAccess;
        @BindView(R.id.iv_file)
        public ImageView ivFile;
        @BindView(R.id.iv_type_file)
        public ImageView iv_type_file;
        @BindView(R.id.llItem)
        public LinearLayout llItem;
        @BindView(R.id.tv_online)
        public TextView tv_online;
        @BindView(R.id.tv_download)
        public TextView tv_download;
        @BindView(R.id.pb_waiting)
        public AVLoadingIndicatorView pb_waiting;
        @BindView(R.id.pb_waiting_online)
        public AVLoadingIndicatorView pb_waiting_online;
        @BindView(R.id.rlNotAccess)
        public RelativeLayout rlNotAccess;
        @BindView(R.id.rl_click_buy)
        public RelativeLayout rl_click_buy;
        @BindView(R.id.rl_online)
        public RelativeLayout rl_online;
        @BindView(R.id.rl_download)
        public RelativeLayout rl_download;
        @BindView(R.id.rl_fav)
        public RelativeLayout rl_fav;
        @BindView(R.id.rl_delete)
        public RelativeLayout rl_delete;

        public ViewHolderLock(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            rl_online.setVisibility(View.GONE);
            rl_download.setVisibility(View.GONE);
            rlNotAccess.setVisibility(View.VISIBLE);
            rl_fav.setVisibility(View.GONE);
            rl_delete.setVisibility(View.GONE);
            tvPrice.setVisibility(View.GONE);
            rl_click_buy.setVisibility(View.GONE);
        }
    }

    /**
     * Tells reqFreeFile whether the request is for streaming or for saving the file.
     */
    public enum TYPE_FREE_FILE {
        PLAY_ONLINE, DOWNLOAD
    }

}
