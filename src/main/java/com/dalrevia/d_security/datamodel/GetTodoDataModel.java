package com.dalrevia.d_security.datamodel;

import java.util.List;

/**
 * Todo forms grouped by request type: free viewer, decryption and offline agent.
 */
public class GetTodoDataModel {
    private List<GetTodoFreeDataModel> FreeViewerForms;
    private List<GetTodoDecDataModel> DecryptionForms;
    private List<GetTodoOfflineDataModel> OfflineAgentForms;

    /**
     * Accessor names differ from the fields they wrap: getTodoOfflineLists reads
     * OfflineAgentForms, getTodoDecLists reads DecryptionForms and getTodoFreeLists reads
     * FreeViewerForms.
     */
    public List<GetTodoOfflineDataModel> getTodoOfflineLists() {
        return this.OfflineAgentForms;
    }

    public void setTodoOfflineLists(
            List<GetTodoOfflineDataModel> offlineAgentForms) {
        OfflineAgentForms = offlineAgentForms;
    }

    public List<GetTodoDecDataModel> getTodoDecLists() {
        return this.DecryptionForms;
    }

    public void setTodoDecLists(List<GetTodoDecDataModel> DecryptionForms) {
        this.DecryptionForms = DecryptionForms;
    }

    public List<GetTodoFreeDataModel> getTodoFreeLists() {
        return this.FreeViewerForms;
    }

    public void setTodoFreeLists(List<GetTodoFreeDataModel> FreeViewerForms) {
        this.FreeViewerForms = FreeViewerForms;
    }


}
