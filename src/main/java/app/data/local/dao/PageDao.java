package app.data.local.dao;

import app.model.storage.room.entity.PageEntity;

import iLlL11iLIiLL.i1liiI1.iIllLII1LL;
import iLlL11iLIiLL.iIIlilLIIllI_2;

import iiLiliLlI.iLlII1Li1lIi1.ILLIl1li1;

import java.util.List;

public abstract interface PageDao {
    
    public abstract java.lang.Object getAll(iIllLII1LL<? super List<PageEntity>> continuation);
    
    public abstract ILLIl1li1<List<PageEntity>> observeByName(java.lang.String name);
    
    public abstract java.lang.Object insert3(PageEntity item, iIllLII1LL<? super iIIlilLIIllI_2> continuation);
    
    public abstract java.lang.Object findByName(java.lang.String name,
            iIllLII1LL<? super List<PageEntity>> continuation);
    
    public abstract java.lang.Object clearAll(iIllLII1LL<? super iIIlilLIIllI_2> continuation);
}
