/*
 * Maps a job tag to a new job for the job library. AdJobOpen.TAG yields a fresh AdJobOpen, and any
 * other tag returns null, so no job is created for it.
 */
package com.fentefen.phone.mobile.number.chat.lateststatuszone.common;

import com.evernote.android.job.Job;
import com.evernote.android.job.JobCreator;

/**
 * Creates jobs by their tag
 */
public class JobOpenInterface implements JobCreator
{
    @Override
    public Job create(String tag) {
        switch (tag) {
            case AdJobOpen.TAG:
                return new AdJobOpen();
            default:
                return null;
        }
    }
}
