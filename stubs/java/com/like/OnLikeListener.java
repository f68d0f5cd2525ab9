// Stand-in for LikeButton (com.like, not served by any registry here): told when a tap turns the
// button liked or not liked.
package com.like;

public interface OnLikeListener {

    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
