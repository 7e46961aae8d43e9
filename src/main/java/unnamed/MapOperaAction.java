package unnamed;

import android.content.Intent;

import com.autonavi.amapauto.jni.protocol.AndroidProtocolExe;

/**
 * A map operation asked by broadcast (KEY_TYPE 10027): EXTRA_TYPE is the operation (1 zoom,
 * 2 view mode), EXTRA_OPERA its direction or mode. The engine does it without an answer.
 */
public class MapOperaAction extends BaseAction {
    public int type;
    public int opera;

    public MapOperaAction(Intent intent) {
        setNeedResponse(false);
        this.type = intent.getIntExtra("EXTRA_TYPE", -1);
        this.opera = intent.getIntExtra("EXTRA_OPERA", -1);
    }

    @Override
    public void execute() {
        AndroidProtocolExe.doOperaMap(this.type, this.opera, 0);
    }
}
