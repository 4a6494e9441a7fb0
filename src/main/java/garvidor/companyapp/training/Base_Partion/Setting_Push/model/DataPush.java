package garvidor.companyapp.training.Base_Partion.Setting_Push.model;

/** Declared by Act_Setting_Push only; no member is read. */
public class DataPush {
}
