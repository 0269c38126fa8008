package com.baidu.bcpoem.basic.helper.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests as Observables: request(...) emits once, true when every permission
 * asked for is granted; requestEach(...) emits one Permission per name. The system dialog is
 * asked for through a headless fragment added to the activity, which hands the results back.
 */
public class PermissionsMgr {

    private static final String FRAGMENT_TAG = "PermissionsMgrFragment";
    private static final Object TRIGGER = new Object();

    private final FragmentActivity activity;

    public PermissionsMgr(@NonNull FragmentActivity activity) {
        this.activity = activity;
    }

    public Observable<Boolean> request(final String... permissions) {
        // compose runs the transformer at once, so an empty permission list throws when
        // request(...) is called, not on subscribe.
        return Observable.just(TRIGGER).compose(upstream -> composePermissionRequest(this, permissions, upstream));
    }

    public Observable<Permission> requestEach(final String... permissions) {
        return Observable.just(TRIGGER).flatMap(trigger -> requestImplementation(permissions));
    }

    /**
     * The transformer request(...) composes with: each upstream item asks for the permissions,
     * and the answers are folded into one Boolean.
     */
    public static Observable<Boolean> composePermissionRequest(PermissionsMgr mgr, String[] permissions, Observable<?> upstream) {
        if (permissions == null || permissions.length == 0) {
            throw new IllegalArgumentException("PermissionsMgr.request requires at least one permission");
        }
        // buffer(permissions.length) collects the answers to one trigger, one per name in order,
        // into a single list that is folded into one Boolean.
        return upstream.flatMap(trigger -> mgr.requestImplementation(permissions))
                .buffer(permissions.length)
                .flatMap(list -> list.isEmpty() ? Observable.<Boolean>empty()
                        : Observable.just(convertPermissionList(list)));
    }

    /**
     * True only when every answer in the list is a grant.
     */
    public static Boolean convertPermissionList(List list) {
        for (Object item : list) {
            // Items come from requestImplementation and are always Permission answers.
            if (!((Permission) item).granted) {
                return false;
            }
        }
        return true;
    }

    public boolean isGranted(String permission) {
        // Before Android M permissions are granted at install, so there is nothing to ask at
        // runtime.
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private Observable<Permission> requestImplementation(String... permissions) {
        PermissionsFragment fragment = getFragment();
        List<Observable<Permission>> answers = new ArrayList<>(permissions.length);
        List<String> toAsk = new ArrayList<>();
        for (String permission : permissions) {
            // A name that is already granted gets an immediate answer and never reaches the
            // dialog.
            if (isGranted(permission)) {
                answers.add(Observable.just(new Permission(permission, true, false)));
                continue;
            }
            // A name already waiting on a dialog reuses its subject and is not asked again, so
            // repeated requests share one answer.
            PublishSubject<Permission> subject = fragment.subjects.get(permission);
            if (subject == null) {
                subject = PublishSubject.create();
                fragment.subjects.put(permission, subject);
                toAsk.add(permission);
            }
            answers.add(subject);
        }
        if (!toAsk.isEmpty()) {
            // Only the new names go to the system, all in one dialog. Their subjects are put in
            // the map first, so the result handler finds them.
            fragment.requestPermissions(toAsk.toArray(new String[0]), PermissionsFragment.REQUEST_CODE);
        }
        // concat keeps the order of the names asked and completes only after every answer has
        // completed.
        return Observable.concat(Observable.fromIterable(answers));
    }

    private PermissionsFragment getFragment() {
        FragmentManager manager = activity.getSupportFragmentManager();
        PermissionsFragment fragment = (PermissionsFragment) manager.findFragmentByTag(FRAGMENT_TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            // commitNow attaches the fragment at once, so requestPermissions can be called on it
            // right away and the next lookup finds it.
            manager.beginTransaction().add(fragment, FRAGMENT_TAG).commitNow();
        }
        return fragment;
    }

    /**
     * One permission's answer.
     */
    public static class Permission {
        public final String name;
        public final boolean granted;
        public final boolean shouldShowRequestPermissionRationale;

        public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
            this.name = name;
            this.granted = granted;
            this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
        }
    }

    /**
     * The headless fragment that asks the system and passes each answer to the waiting subject.
     */
    public static class PermissionsFragment extends Fragment {
        static final int REQUEST_CODE = 42;
        final Map<String, PublishSubject<Permission>> subjects = new HashMap<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The instance is retained across configuration changes, so the subjects map and its
            // waiting subscribers survive a rotation while the dialog is up.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Results for other request codes do not belong to this fragment.
            if (requestCode != REQUEST_CODE) {
                return;
            }
            for (int i = 0; i < permissions.length; i++) {
                // Removed, so a later request for the same name asks the system again instead of
                // waiting on a finished subject.
                PublishSubject<Permission> subject = subjects.remove(permissions[i]);
                if (subject == null) {
                    continue;
                }
                // A name without a matching grant result counts as denied.
                boolean granted = i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED;
                subject.onNext(new Permission(permissions[i], granted, shouldShowRequestPermissionRationale(permissions[i])));
                // Completing the subject lets concat move on to the next name's answer.
                subject.onComplete();
            }
        }
    }
}
