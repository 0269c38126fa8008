package com.baidu.bcpoem.basic.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One transfer of pads to another account: its id, the recipient, when it ran, how many pads and
 * its status text ("success", "fail" or "partially ...").
 */
public class TransferWorkflow implements Parcelable {

    private String workflowId;
    private String recipient;
    private String transferTime;
    /**
     * 0 when the answer has no count.
     */
    private int count;
    private String transferStatus;

    public TransferWorkflow() {
    }

    /**
     * Must read in exactly the order writeToParcel writes: three strings, the int count, then the
     * status. Any mismatch shifts every later field.
     */
    protected TransferWorkflow(Parcel in) {
        workflowId = in.readString();
        recipient = in.readString();
        transferTime = in.readString();
        count = in.readInt();
        transferStatus = in.readString();
    }

    public String getWorkflowId() {
        return workflowId;
    }

    public void setWorkflowId(String workflowId) {
        this.workflowId = workflowId;
    }

    public String getRecipient() {
        return recipient;
    }

    public void setRecipient(String recipient) {
        this.recipient = recipient;
    }

    public String getTransferTime() {
        return transferTime;
    }

    public void setTransferTime(String transferTime) {
        this.transferTime = transferTime;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Never null, so callers can look for "success" or "fail" in it directly.
     */
    public String getTransferStatus() {
        return transferStatus == null ? "" : transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(workflowId);
        dest.writeString(recipient);
        dest.writeString(transferTime);
        dest.writeInt(count);
        // The raw field is written and may be null; after unparcelling, the getter still turns
        // null into "".
        dest.writeString(transferStatus);
    }

    /**
     * The platform finds this by name, so it must stay public static and be called CREATOR.
     */
    public static final Creator<TransferWorkflow> CREATOR = new Creator<TransferWorkflow>() {
        @Override
        public TransferWorkflow createFromParcel(Parcel in) {
            return new TransferWorkflow(in);
        }

        @Override
        public TransferWorkflow[] newArray(int size) {
            return new TransferWorkflow[size];
        }
    };
}
