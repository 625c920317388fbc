package app.network.api;

import app.common.text.codec.strings.EncodedStrings;
import app.runtime.support.kotlin.compat.helpers.LazyFactory;
import app.net.signing.ApiResponse;
import app.net.signing.DeviceProfile;
import app.net.signing.QsrApi;
import app.net.signing.RequestSigner;

import com.y.f.StringDecoder;

import iLlL11iLIiLL.i1liiI1.Iii11I1Ii.IL1LLLii.IlLLiiI1IL1I_2;
import iLlL11iLIiLL.i1liiI1.iIllLII1LL;
import iLlL11iLIiLL.iIIlilLIIllI_2;
import iLlL11iLIiLL.ilLlLlilLIil.ILlI1I1Ill1IL.iLlII1Li1lIi1_2;
import iLlL11iLIiLL.ilLlLlilLIil.iiliLlL11LI.iIiIli1IL_2;

/**
 * fetchData 的挂起体：label==0 发起请求，label==1 处理返回结果。
 */
public final class FetchDataContinuation extends IlLLiiI1IL1I_2 implements iIiIli1IL_2 {

    public int label;

    public FetchDataContinuation(iIllLII1LL completion) {
        super(2, completion);
    }

    @Override
    public final iIllLII1LL<iIIlilLIIllI_2> create(Object value, iIllLII1LL<?> completion) {
        return (iIllLII1LL<iIIlilLIIllI_2>) (iIllLII1LL) new FetchDataContinuation(completion);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        return ((FetchDataContinuation) (Object) create(o, (iIllLII1LL) o1)).invokeSuspend(iIIlilLIIllI_2.IL1LLLii);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        iLlL11iLIiLL.i1liiI1.EvreZa.IL1LLLii suspended = iLlL11iLIiLL.i1liiI1.EvreZa.IL1LLLii.COROUTINE_SUSPENDED;
        int label = this.label;
        if (label == 0) {
            LazyFactory.throwOnFailure(result);
            try {
                RequestSigner signer = RequestSigner.INSTANCE;
                String params = signer.sign(signer.buildCommonParams());

                QsrApi service = ApiClient.serviceOf(ApiClient.INSTANCE);

                this.label = 1;
                result = service.fetchQsr(params, this);
                if (result == suspended) return suspended;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (label == 1) {
            try {
                LazyFactory.throwOnFailure(result);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            throw new IllegalStateException(EncodedStrings.decode(new byte[]{}, 43));
        }

        try {
            ApiResponse response = (ApiResponse) result;

            // 业务码匹配时返回 data，否则返回 null
            if (iLlII1Li1lIi1_2.iiliLlL11LI(response.getCode(), StringDecoder.decode(new byte[]{}, 84))) {
                Object data = response.getData();
                iLlII1Li1lIi1_2.iIllLII1LL(data);
                return (DeviceProfile) data;
            } else return null;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
