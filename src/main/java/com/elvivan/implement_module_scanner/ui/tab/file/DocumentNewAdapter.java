/*
 * Binds DocumentNewBean rows to six row layouts in a RecyclerView: folders (types 1 and 5), scan
 * folders with a cover and image count (2), imports with a progress bar (3) and files (4 and 6). A
 * full bind goes through convert, which picks the binder by view type. Import rows also get
 * partial binds carrying the "progress" payload, which touch only the progress bar.
 * startPendingImports starts one ValueAnimator per waiting import row. Each animator writes
 * progress into its bean and notifies the row's current position; when it ends it stores the final
 * value in Realm and updates the counters that importingIds, animators, importingCount and
 * importPending share across these calls.
 */
package com.elvivan.implement_module_scanner.ui.tab.file;

import app.brivetec.LogHelper;

import app.realm.RealmTransactor;

import io.realm.Realm;

import io.realm.RealmResults;

import com.bumptech.glide.Glide;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.implement_module_scanner.R;
import com.elvivan.module.bean.DocumentNewBean;
import com.elvivan.module.bean.arealm.RealmFoldBean;
import com.elvivan.module.bean.arealm.RealmMyImportBean;
import com.elvivan.module.bean.arealm.RealmOutFileBean;
import com.elvivan.module.bean.arealm.RealmWordBean;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

public class DocumentNewAdapter extends BaseMultiItemQuickAdapter<DocumentNewBean, BaseViewHolder> {
    public final Context context;
    /**
     * Controls the selection check on file, import and scan-folder rows; folder rows ignore it and
     * use listType instead.
     */
    public boolean checkVisible = true;
    /**
     * When this is 1, convertFolder hides the folder row's check view; any other value shows it.
     */
    public int listType;
    /**
     * One formatter is shared by every formatTime call and has minute resolution, so rows updated
     * within the same minute show the same time.
     */
    @SuppressLint("SimpleDateFormat")
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Running import animators keyed by item id; an entry is added just before start and removed
     * in onAnimationEnd.
     */
    public final Map<String, ValueAnimator> animators = new HashMap<>();
    /**
     * Ids whose import animation is running, so startPendingImports never starts a second animator
     * for the same row.
     */
    public final Set<String> importingIds = new HashSet<>();

    /**
     * Progress runs from 0 to 10000 on this scale; a row is finished only at exactly this value,
     * which is when its progress bar is hidden.
     */
    private static final int MAX_IMPORT_PROGRESS = 10000;

    /**
     * Number of animations started through startPendingImports that have not ended; importPending
     * marks that a batch is running until this count falls back to 0.
     */
    public int importingCount = 0;
    public boolean importPending = false;

    /**
     * Types 4 and 6 share one layout, and types 1 and 5 differ only in layout; the child-click ids
     * let taps on those views reach the adapter's child-click listener.
     */
    public DocumentNewAdapter(Context context) {
        super();
        this.context = context;
        addItemType(1, R.layout.item_common_document_folder_new);
        addItemType(2, R.layout.item_common_document_file_new);
        addItemType(3, R.layout.item_common_document_import_new);
        addItemType(4, R.layout.item_common_document_resault_new);
        addItemType(5, R.layout.item_common_document_folder_new_two);
        addItemType(6, R.layout.item_common_document_resault_new);
        addChildClickViewIds(R.id.view_check_fold, R.id.view_check, R.id.container, R.id.cons_change, R.id.cons_import);
    }

    public void setCheckVisible(boolean checkVisible) {
        this.checkVisible = checkVisible;
    }

    /**
     * Partial bind: it acts only for the "progress" payload on import rows (type 3) and updates
     * just the bar, so rows do not flicker on every animation frame. Any other payload, or another
     * view type, changes nothing here.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DocumentNewBean item, @NonNull List<?> payloads) {
        if (!payloads.isEmpty() && payloads.contains("progress")) {
            int viewType = holder.getItemViewType();
            if (viewType == 3) {
                ProgressBar seekBar = holder.getView(R.id.seek_bar);
                seekBar.setMax(MAX_IMPORT_PROGRESS);
                seekBar.setProgress(item.getProgress());
                // The bar disappears once progress reaches 10000.
                holder.setVisible(R.id.seek_bar, item.getProgress() < MAX_IMPORT_PROGRESS);
            }
        }
    }

    /**
     * Types 1 and 5 both use convertFolder, and types 4 and 6 both use convertFile; an unknown
     * type is left unbound.
     */
    @Override
    public void convert(@NonNull BaseViewHolder holder, DocumentNewBean itemModel) {
        if (holder.getItemViewType() == 1) {
            convertFolder(holder, itemModel);
        } else if (holder.getItemViewType() == 2) {
            convertFolderItem(holder, itemModel);
        } else if (holder.getItemViewType() == 3) {
            convertImport(holder, itemModel);
        } else if (holder.getItemViewType() == 4) {
            convertFile(holder, itemModel);
        } else if (holder.getItemViewType() == 5) {
            convertFolder(holder, itemModel);
        } else if (holder.getItemViewType() == 6) {
            convertFile(holder, itemModel);
        }
    }

    /**
     * Picks the cover icon from fileType 1 to 4 and leaves the cover untouched for any other
     * value. It then sets the check, time, margins and selection tint.
     */
    public final void convertFile(BaseViewHolder holder, DocumentNewBean documentNewBean) {
        holder.setText(R.id.tv_name, documentNewBean.getTitle());
        if (documentNewBean.getFileType() == 1) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_word).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 2) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_pdf).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 3) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_excel).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 4) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_ppt).into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setVisible(R.id.view_check, checkVisible);
        holder.setText(R.id.tv_time, String.format("%s", formatTime(documentNewBean.getUpdateTime())));
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(documentNewBean.isSelected());
        View coverView = holder.getView(R.id.iv_cover);
        // Converts 13dp to pixels; for example, at density 2.75 this gives 35.75 + 0.5 = 36.25,
        // truncated to 36 px. Adding 0.5 rounds to the nearest pixel.
        int baseMarginDp = 13;
        float density = context.getResources().getDisplayMetrics().density;
        int baseMarginPx = (int) (baseMarginDp * density + 0.5f);
        // Root rows (root == 1) sit flush with both edges; every other row is inset by 13dp on the
        // cover's left and the check's right.
        int startMargin = documentNewBean.getRoot() == 1 ? 0 : baseMarginPx;
        int endMargin = documentNewBean.getRoot() == 1 ? 0 : baseMarginPx;
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
        // Margins are written only when the parent layout supplies margin params; otherwise the
        // view keeps its layout defaults.
        if (coverParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) coverParams;
            marginParams.leftMargin = startMargin;
            coverView.setLayoutParams(marginParams);
        }
        ViewGroup.LayoutParams checkParams = checkView.getLayoutParams();
        if (checkParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) checkParams;
            marginParams.rightMargin = endMargin;
            checkView.setLayoutParams(marginParams);
        }
        // Selected rows get a highlight tint and all others white, so a recycled row never keeps
        // the previous item's tint.
        holder.setBackgroundColor(R.id.container,
                documentNewBean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }

    /**
     * Like convertFile, but it also binds the import progress bar on the 0 to 10000 scale.
     */
    public final void convertImport(BaseViewHolder holder, DocumentNewBean documentNewBean) {
        holder.setText(R.id.tv_name, documentNewBean.getTitle());
        if (documentNewBean.getFileType() == 1) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_word).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 2) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_pdf).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 3) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_excel).into((ImageView) holder.getView(R.id.iv_cover));
        } else if (documentNewBean.getFileType() == 4) {
            Glide.with(context).load(com.elvivan.module.res.R.mipmap.document_ic_ppt).into((ImageView) holder.getView(R.id.iv_cover));
        }
        holder.setText(R.id.tv_time, String.format("%s", formatTime(documentNewBean.getUpdateTime())));
        holder.setVisible(R.id.view_check, checkVisible);
        // A row at progress 0 shows an empty bar, and one at 10000 hides it.
        holder.setVisible(R.id.seek_bar, documentNewBean.getProgress() < MAX_IMPORT_PROGRESS);
        ProgressBar seekBar = holder.getView(R.id.seek_bar);
        seekBar.setMax(MAX_IMPORT_PROGRESS);
        seekBar.setProgress(documentNewBean.getProgress());
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(documentNewBean.isSelected());
        View coverView = holder.getView(R.id.iv_cover);
        int baseMarginDp = 13;
        float density = context.getResources().getDisplayMetrics().density;
        int baseMarginPx = (int) (baseMarginDp * density + 0.5f);
        int startMargin = documentNewBean.getRoot() == 1 ? 0 : baseMarginPx;
        int endMargin = documentNewBean.getRoot() == 1 ? 0 : baseMarginPx;
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
        if (coverParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) coverParams;
            marginParams.leftMargin = startMargin;
            coverView.setLayoutParams(marginParams);
        }
        ViewGroup.LayoutParams checkParams = checkView.getLayoutParams();
        if (checkParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) checkParams;
            marginParams.rightMargin = endMargin;
            checkView.setLayoutParams(marginParams);
        }
        holder.setBackgroundColor(R.id.container,
                documentNewBean.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }

    /**
     * Picks only import rows (type 3) at exactly progress 0 with a non-null id that is not already
     * animating. Rows left part-way are not resumed. A null or empty list does nothing.
     */
    public void startPendingImports(List<DocumentNewBean> allItems) {
        if (allItems == null || allItems.isEmpty()) {
            return;
        }
        int newStarted = 0;
        for (DocumentNewBean item : allItems) {
            if (item.getItemType() == 3 && item.getProgress() == 0) {
                String id = item.getId();
                if (id != null && !importingIds.contains(id)) {
                    startImportAnimation(item);
                    newStarted++;
                }
            }
        }
        // Only newly started animations are added to the count. A call that starts none leaves
        // importPending as it was.
        if (newStarted > 0) {
            importingCount += newStarted;
            importPending = true;
        }
    }

    /**
     * Animates one import row's progress to 10000 and keeps its bean, the visible row and the
     * stored Realm record in step.
     */
    public final void startImportAnimation(DocumentNewBean item) {
        String id = item.getId();
        importingIds.add(id);

        // A negative stored progress is clamped to 0 so the animation never runs below the bar's
        // range.
        int startProgress = Math.max(0, item.getProgress());
        final int maxProgress = MAX_IMPORT_PROGRESS;

        // nextInt(501) returns 0 to 500, so each import takes 1000 to 1500 ms.
        int duration = 1000 + new Random().nextInt(501);

        ValueAnimator animator = ValueAnimator.ofInt(startProgress, maxProgress);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());

        // The position is looked up by id on each frame because rows can move or be removed while
        // the animation runs. When the row is gone, findPosition gives -1 and nothing is notified.
        animator.addUpdateListener(animation -> {
            int progress = (Integer) animation.getAnimatedValue();
            item.setProgress(progress);
            int idx = findPosition(id);
            if (idx >= 0) {
                notifyItemChanged(idx, "progress");
            }
        });

        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Forces the final value even if the last frame fell short. ValueAnimator also
                // calls onAnimationEnd after cancel, so a cancelled import ends as complete too.
                item.setProgress(maxProgress);
                int idx = findPosition(id);
                if (idx >= 0) {
                    notifyItemChanged(idx, "progress");
                }
                // Writes 10000 to the matching import record. A row reloaded from that record is
                // then skipped by startPendingImports, which only takes progress 0.
                RealmTransactor.executeTransaction(realm -> {
                    RealmMyImportBean importBean =
                            realm.where(RealmMyImportBean.class).equalTo("id", item.getId()).findFirst();
                    if (importBean != null) {
                        importBean.setProgress(MAX_IMPORT_PROGRESS);
                    }
                });
                // 导入完成 清除标记
                importingIds.remove(id);
                animators.remove(id);
                // The guard keeps the count from going negative when startImportAnimation is
                // called directly, since such calls never raised it.
                if (importingCount > 0) {
                    importingCount--;
                }
                // The success message is logged once per batch, when its last running animation
                // ends.
                if (importingCount == 0 && importPending) {
                    importPending = false;
                    LogHelper.logMessage("导入成功");
                }
            }
        });
        animators.put(id, animator);
        animator.start();
    }

    /**
     * Shows the folder's name, time and total child count; the check view is hidden when listType
     * is 1.
     */
    public final void convertFolder(BaseViewHolder holder, DocumentNewBean itemModel) {
        holder.setVisible(R.id.view_check_fold, listType != 1);
        setFolderCount(holder, itemModel.getId());
        holder.setText(R.id.tv_time, String.format("%s", formatTime(itemModel.getUpdateTime())));
        holder.setText(R.id.tv_name, itemModel.getTitle());
    }

    /**
     * Values of at most 10 digits are treated as seconds and multiplied by 1000; longer ones are
     * used as milliseconds. For example, 1700000000 (10 digits) becomes 1700000000000 ms, while a
     * 13-digit value passes through unchanged.
     */
    public static String formatTime(long updateTime) {
        long millis = String.valueOf(updateTime).length() <= 10 ? updateTime * 1000L : updateTime;
        return dateTimeFormat.format(millis);
    }

    /**
     * Counts the child rows in four Realm tables whose folderId matches and shows the sum. These
     * queries run on every bind of a folder row, on the thread that binds it.
     */
    public final void setFolderCount(@NonNull BaseViewHolder holder, String folderId) {
        Realm realm = RealmTransactor.getInstance().getRealm();
        RealmResults folderBeans = realm.where(RealmFoldBean.class).equalTo("folderId", folderId).findAll();
        RealmResults imports = realm.where(RealmMyImportBean.class).equalTo("folderId", folderId).findAll();
        RealmResults wordBeans = realm.where(RealmWordBean.class).equalTo("folderId", folderId).findAll();
        RealmResults fileBeans = realm.where(RealmOutFileBean.class).equalTo("folderId", folderId).findAll();
        int num = folderBeans.size() + imports.size() + wordBeans.size() + fileBeans.size();
        holder.setText(R.id.tv_num, String.valueOf(num));
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    /**
     * A linear scan that returns the first index whose id matches, so duplicate ids resolve to the
     * earliest row. It returns -1 when the data or id is null or nothing matches.
     */
    public final int findPosition(String id) {
        List<DocumentNewBean> data = getData();
        if (data == null || id == null) return -1;
        for (int i = 0; i < data.size(); i++) {
            DocumentNewBean item = data.get(i);
            if (item != null && id.equals(item.getId())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Maps folderType 2 to 10 to a label; any other value, including 1, gets the default scan
     * label. The count shown is the number of images, and the cover loads from getCoverImage.
     */
    public final void convertFolderItem(BaseViewHolder holder, DocumentNewBean model) {
        String folderTypeName = model.getFolderType() == 2 ? "计数"
                : model.getFolderType() == 3 ? "面积测量"
                : model.getFolderType() == 4 ? "高度测量"
                : model.getFolderType() == 5 ? "图片转word"
                : model.getFolderType() == 6 ? "图片转pdf"
                : model.getFolderType() == 7 ? "图片转excel"
                : model.getFolderType() == 8 ? "试卷作业"
                : model.getFolderType() == 9 ? "卡证扫描"
                : model.getFolderType() == 10 ? "拍照识字"
                : "文件扫描";
        holder.setVisible(R.id.view_check, checkVisible);
        holder.setText(R.id.tv_fold_type, folderTypeName);
        holder.setText(R.id.tv_num, String.valueOf(model.getImages().size()));
        holder.setText(R.id.tv_name, model.getTitle());
        holder.setText(R.id.tv_time, String.format("%s", formatTime(model.getUpdateTime())));
        Glide.with(context)
                .load(model.getCoverImage())
                .into((ImageView) holder.getView(R.id.iv_cover));
        // The margin and tint steps below match convertFile, so scan folders line up with file
        // rows at the same root level.
        View checkView = holder.getView(R.id.view_check);
        checkView.setSelected(model.isSelected());
        View coverView = holder.getView(R.id.iv_cover);
        int baseMarginDp = 13;
        float density = context.getResources().getDisplayMetrics().density;
        int baseMarginPx = (int) (baseMarginDp * density + 0.5f);
        int startMargin = model.getRoot() == 1 ? 0 : baseMarginPx;
        int endMargin = model.getRoot() == 1 ? 0 : baseMarginPx;
        ViewGroup.LayoutParams coverParams = coverView.getLayoutParams();
        if (coverParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) coverParams;
            marginParams.leftMargin = startMargin;
            coverView.setLayoutParams(marginParams);
        }
        ViewGroup.LayoutParams checkParams = checkView.getLayoutParams();
        if (checkParams instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) checkParams;
            marginParams.rightMargin = endMargin;
            checkView.setLayoutParams(marginParams);
        }
        holder.setBackgroundColor(R.id.container,
                model.isSelected() ? context.getResources().getColor(com.elvivan.module.res.R.color.c_3799FF_e8) : context.getResources().getColor(R.color.white));
    }
}
