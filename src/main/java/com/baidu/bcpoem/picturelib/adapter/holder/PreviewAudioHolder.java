package com.baidu.bcpoem.picturelib.adapter.holder;

import android.media.MediaPlayer;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.baidu.bcpoem.picturelib.entity.LocalMedia;
import com.baidu.bcpoem.picturelib.lib.R;

import java.io.IOException;

/**
 * A page of the preview that plays a sound file: its name and a play / pause button.
 */
public class PreviewAudioHolder extends RecyclerView.ViewHolder {

    /**
     * A tap on the page outside the button (the preview then shows or hides its bars).
     */
    public interface OnPreviewEventListener {
        void onBackPressed();
    }

    public final TextView tvAudioName;
    public final ImageView ivPlayButton;
    private final OnPreviewEventListener listener;
    private MediaPlayer mediaPlayer;
    private LocalMedia media;

    public PreviewAudioHolder(ViewGroup parent, OnPreviewEventListener listener) {
        super(LayoutInflater.from(parent.getContext()).inflate(R.layout.ps_item_preview_audio, parent, false));
        this.listener = listener;
        tvAudioName = itemView.findViewById(R.id.ps_tv_audio_name);
        ivPlayButton = itemView.findViewById(R.id.ps_iv_play_audio);
        ivPlayButton.setOnClickListener(v -> onAudioActionClick(this, v));
        itemView.setOnClickListener(v -> onAudioViewClick(this, v));
    }

    public void bindData(LocalMedia media) {
        this.media = media;
        tvAudioName.setText(media.getFileName());
        // A rebound page must not keep the player of the previous file. release also resets the
        // button.
        release();
    }

    public static void onAudioActionClick(PreviewAudioHolder holder, View view) {
        // Pause keeps the player, so the next tap resumes from the same place.
        if (holder.mediaPlayer != null && holder.mediaPlayer.isPlaying()) {
            holder.mediaPlayer.pause();
            holder.ivPlayButton.setSelected(false);
            return;
        }
        // The player is built on the first play. prepare() is synchronous, so start can follow at
        // once.
        if (holder.mediaPlayer == null && holder.media != null) {
            MediaPlayer player = new MediaPlayer();
            try {
                player.setDataSource(view.getContext(), Uri.parse(holder.media.getPath()));
                player.prepare();
            } catch (IOException | RuntimeException e) {
                player.release();
                return;
            }
            // On completion only the button resets. The player is kept, and a later start plays
            // from the beginning.
            player.setOnCompletionListener(mp -> holder.ivPlayButton.setSelected(false));
            holder.mediaPlayer = player;
        }
        // This is still null only when no media was bound.
        if (holder.mediaPlayer != null) {
            holder.mediaPlayer.start();
            holder.ivPlayButton.setSelected(true);
        }
    }

    public static void onAudioViewClick(PreviewAudioHolder holder, View view) {
        if (holder.listener != null) {
            holder.listener.onBackPressed();
        }
    }

    /**
     * Stops and frees the player (the page went out of sight).
     */
    public void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared so the next play builds a fresh player.
            mediaPlayer = null;
        }
        ivPlayButton.setSelected(false);
    }
}
